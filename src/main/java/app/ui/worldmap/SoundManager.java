package app.ui.worldmap;

import d.b.a.n.e_2;
import d.b.a.o.b_2;
import d.b.a.y.a_2;
import d.b.a.y.f_2;
import d.b.a.y.v;
import game.level2.LevelScreen;

/**
 * Loads, stores, and plays all sounds and music for the current level.
 */
public class SoundManager implements f_2
{
	public d.b.a.o.a_2 backgroundMusic;
	public v<String, b_2> soundsByName;
	public LevelScreen game;
	public e_2 assets;

	/**
	 * Five crunch variants in total, picked at random in playRandomSounds.
	 */
	public a_2<b_2> crunchSounds;

	public a_2<b_2> exhaleSounds;

	public final a_2<b_2> activeSounds = new a_2<>();

	/**
	 * Initializes the sound manager with access to the level's assets.
	 * 
	 * @param level the level screen coordinating audio playback
	 */
	public SoundManager(LevelScreen level)
	{
		game = level;

		// The asset manager must already have loaded every file requested below, or the lookups
		// fail.
		assets = level.levelData.game;

		soundsByName = new v<String, b_2>();
	}

	/**
	 * Loads the background music and all sound effects for the level.
	 * 
	 * @param levelName level name whose first three characters select the world music
	 */
	public void loadWorldAudio(String levelName)
	{
	// ========== LOAD BACKGROUND MUSIC FOR LEVEL WORLD ==========

		String n = levelName.substring(0, 3);

		// A prefix outside 001–005 leaves backgroundMusic unset, and h() then throws on it.
		switch (n)
		{
			case "005": backgroundMusic = assets.k(game.commonSoundsPath.concat("worlds/") + "w_5.ogg", d.b.a.o.a_2.class); break;
			case "004": backgroundMusic = assets.k(game.commonSoundsPath.concat("worlds/") + "w_4.ogg", d.b.a.o.a_2.class); break;
			case "003": backgroundMusic = assets.k(game.commonSoundsPath.concat("worlds/") + "w_3.ogg", d.b.a.o.a_2.class); break;
			case "002": backgroundMusic = assets.k(game.commonSoundsPath.concat("worlds/") + "w_2.ogg", d.b.a.o.a_2.class); break;
			case "001": backgroundMusic = assets.k(game.commonSoundsPath.concat("worlds/") + "w_1.ogg", d.b.a.o.a_2.class); break;
		}

	// ========== LOAD INDIVIDUAL AUDIO EFFECTS ==========

		soundsByName.m("acces_den",assets.k(game.commonSoundsPath.concat("denied.ogg"), b_2.class));

		soundsByName.m("thrw1",assets.k(game.commonSoundsPath.concat("hissLoud.ogg"), b_2.class));
		soundsByName.m("fallWood",assets.k(game.commonSoundsPath.concat("hissM.ogg"), b_2.class));
		soundsByName.m("creak",assets.k(game.commonSoundsPath.concat("synthetic2.mp3"), b_2.class));

		soundsByName.m("thrw2",assets.k(game.commonSoundsPath.concat("hissLow.ogg"), b_2.class));
		soundsByName.m("confirm",assets.k(game.commonSoundsPath.concat("confirm.mp3"), b_2.class));
		soundsByName.m("lowhealth",assets.k(game.commonSoundsPath.concat("low_health.mp3"), b_2.class));
		soundsByName.m("turnOff",assets.k(game.commonSoundsPath.concat("turnoff.mp3"), b_2.class));

		soundsByName.m("meow",assets.k(game.commonSoundsPath.concat("meow.ogg"), b_2.class));
		soundsByName.m("purr",assets.k(game.commonSoundsPath.concat("purr.ogg"), b_2.class));
		soundsByName.m("crunch1",assets.k(game.commonSoundsPath.concat("crunch1.ogg"), b_2.class));
		soundsByName.m("crunch2",assets.k(game.commonSoundsPath.concat("crunch2.ogg"), b_2.class));
		soundsByName.m("crunch3",assets.k(game.commonSoundsPath.concat("crunch3.ogg"), b_2.class));
		soundsByName.m("crunch4",assets.k(game.commonSoundsPath.concat("crunch4.ogg"), b_2.class));
		soundsByName.m("crunch5",assets.k(game.commonSoundsPath.concat("crunch5.ogg"), b_2.class));
		soundsByName.m("exhaleM",assets.k(game.commonSoundsPath.concat("exhaleM.ogg"), b_2.class));
		soundsByName.m("exhaleP_1",assets.k(game.commonSoundsPath.concat("exhaleP_1.ogg"), b_2.class));
		soundsByName.m("exhaleP_2",assets.k(game.commonSoundsPath.concat("exhaleP_2.ogg"), b_2.class));
		soundsByName.m("exhaleP_3",assets.k(game.commonSoundsPath.concat("exhaleP_3.ogg"), b_2.class));
		soundsByName.m("exhaleP_4",assets.k(game.commonSoundsPath.concat("exhaleP_4.ogg"), b_2.class));
		soundsByName.m("hit1",assets.k(game.commonSoundsPath.concat("hit1.ogg"), b_2.class));
		soundsByName.m("pickUpAst",assets.k(game.commonSoundsPath.concat("pickUpAst.ogg"), b_2.class));
		soundsByName.m("pickUpZiri",assets.k(game.commonSoundsPath.concat("pickUpZiri.ogg"), b_2.class));

		// These keys keep the ".ogg" extension, so callers must include it in the name.
		soundsByName.m("uiEvent1.ogg",assets.k(game.commonSoundsPath.concat("uiEvent1.ogg"), b_2.class));
		soundsByName.m("uiEvent2.ogg",assets.k(game.commonSoundsPath.concat("uiEvent2.ogg"), b_2.class));
		soundsByName.m("uiEvent3.ogg",assets.k(game.commonSoundsPath.concat("uiEvent3.ogg"), b_2.class));

		soundsByName.m("explosion1.ogg",assets.k(game.commonSoundsPath.concat("explosion1.ogg"), b_2.class));

		// Groups of crunch and exhale variants
		crunchSounds = new a_2<b_2>();
		// The groups are built from the map, so the crunch and exhale keys must be loaded above
		// first.
		crunchSounds.e(soundsByName.e("crunch1"),soundsByName.e("crunch2"),soundsByName.e("crunch3"));
		crunchSounds.d(soundsByName.e("crunch4"),soundsByName.e("crunch5"));

		exhaleSounds = new a_2<b_2>();
		exhaleSounds.e(soundsByName.e("exhaleP_1"),soundsByName.e("exhaleP_2"),soundsByName.e("exhaleP_3"));
		exhaleSounds.c(soundsByName.e("exhaleP_4"));
	}

	/**
	 * Plays one crunch and one exhale sound, each taken from its group.
	 */
	public final void playRandomSounds()
	{
		// Each group must be non-empty; both are filled in loadWorldAudio, which must run first.
		playPitched(crunchSounds.E());
		playPitched(exhaleSounds.E());
	}

	/**
	 * Release the music and all cached sounds of this level.
	 */
	@Override
	public void h() 
	{
		backgroundMusic.h();

		// Releases every cached sound, including the ones referenced by the two groups.
		a_2.b_2<b_2> itr = soundsByName.w().f().iterator();
		while (itr.hasNext()) itr.next().h();
	}

	/**
	 * Plays a sound effect scaled by the configured volume.
	 * 
	 * @param name sound effect key
	 * @param pan factor applied to the configured volume; above 1 the configured volume is used as is
	 * @param vol second value passed to the sound's play call
	 */
	public void playSound(String name, float pan, float vol)
	{
		// An unknown name yields no sound and the play call below throws.
		b_2 sound = soundsByName.e(name);

		// The volume is capped at the configured setting, e.g. 0.8 times 0.5 gives 0.4.
		if (pan > 1) sound.o(game.settings.audio.soundVolume, vol, 0);
		else
		{
			sound.o(game.settings.audio.soundVolume * pan, vol, 0);
		}
	}

	public final void playPitched(b_2 sound)
	{
		// Plays at the configured volume only, with no pan or pitch changes.
		sound.j(game.settings.audio.soundVolume);
	}

	public void playByName(String name)
	{
		playPitched(soundsByName.e(name));
	}
}
