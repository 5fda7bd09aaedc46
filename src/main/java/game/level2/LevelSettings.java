package game.level2;

/**
 * Holds the user settings and the preferences store they are saved to.
 */
public class LevelSettings {
    public boolean showFpsCounter;
    public LevelSettings root;
    public int skinIndex;
    public d.b.a.l preferences;
    public float volumeSound;
    public float volumeMusic;

    public LevelSettings(String prefsName)
    {
        preferences = d.b.a.d_2.a.m(prefsName);
        // Both volumes default to 0.3 until they are loaded.
        volumeSound = 0.3f;
        volumeMusic = 0.3f;
        root = this;
    }

}
