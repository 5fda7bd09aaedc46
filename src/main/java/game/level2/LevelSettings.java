/*
 * Holds sound and music volume, skin index and the FPS-counter flag, backed by a preferences store
 * opened by name; load reads stored values over the defaults and LevelScreen.saveSettings writes
 * them back.
 */
package game.level2;

public class LevelSettings {
    public boolean showFpsCounter;
    public LevelSettings audio;
    public int skinIndex;
    public d.b.a.l preferences;
    public float soundVolume;
    public float musicVolume;

    /**
     * Both volumes default to 0.3 until load runs; audio points at this same object, which
     * saveSettings writes through.
     */
    public LevelSettings(String prefsName)
    {
        preferences = d.b.a.d_2.a.m(prefsName);
        soundVolume = 0.3f;
        musicVolume = 0.3f;
        audio = this;
    }

    /**
     * Reads the four values LevelScreen.saveSettings writes; a key not stored yet keeps its
     * current value.
     */
    public void load() {
        soundVolume = preferences.getFloat("volSound", soundVolume);
        musicVolume = preferences.getFloat("volMusic", musicVolume);
        skinIndex = preferences.getInteger("charSkin", skinIndex);
        showFpsCounter = preferences.getBoolean("showFpsCounter", showFpsCounter);
    }
}
