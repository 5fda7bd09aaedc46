/*
 * Shows a loading screen and prepares the game while its assets come in. The constructor fetches
 * six loading images by path and centres them. It also restores saved progress from
 * "bin/desc.json" when it can, or falls back to a fresh SaveData, then calls loadWorld for the
 * chosen world. Each call to a(delta) draws the images and a progress bar from counters read off
 * assets. Once assets.H() returns true, the same call builds the world-map view, the game objects,
 * the map sets and the level tables. It then hands the game the menu screen and releases the
 * loading images. The remaining overrides are empty.
 */
package app.loading;

import android.opengl.GLES20;

import d.b.a.x.a.k.s;
import d.b.a.x.a.k.w;
import d.b.a.y.d0;
import d.b.a.y.v;

import game.ui.listeners.GameHud;
import game.level2.ActorFactory;
import game.level2.LevelScreen;
import game.level2.LevelSettings;
import game.level2.SaveData;
import game.level.GameWorld;
import app.physics.level.MapLoader;
import game.level3.GameConfig;
import app.ui.worldmap.LevelView;
import app.ui.worldmap.LocaleLoader;
import app.ui.worldmap.SoundManager;
import app.ui.worldmap.WorldMapScreen;

import java.util.Objects;

public class LoadingScreen implements d.b.a.m {

    public final LevelScreen game;
    public final d.b.a.r.q.n batch;
    public final d.b.a.n.e_2 assets;
    public d.b.a.r.k backgroundTexture;
    public d.b.a.r.k logoTexture;
    public d.b.a.r.k progressBarTexture;
    public d.b.a.r.k progressBarBaseTexture;
    public d.b.a.r.k astronautTexture;
    public d.b.a.r.k secondNameTexture;
    /**
     * These positions are assigned only in the constructor and are read on every call to a, so
     * nothing here moves them after creation.
     */
    public d.b.a.u.n logoPosition;
    public d.b.a.u.n progressBarBasePosition;
    public d.b.a.u.n astronautPosition;
    public d.b.a.u.n secondNamePosition;

    public LoadingScreen(LevelScreen game, d.b.a.r.q.n batch, d.b.a.n.e_2 assets) {
        this.batch = batch;
        this.assets = assets;
        this.game = game;
        assets.B("data/loading_screen/background.jpg", d.b.a.r.k.class);
        assets.B("data/loading_screen/logo.png", d.b.a.r.k.class);
        assets.B("data/loading_screen/progress_bar.png", d.b.a.r.k.class);
        assets.B("data/loading_screen/progress_bar_base.png", d.b.a.r.k.class);
        assets.B("data/loading_screen/astronaut.png", d.b.a.r.k.class);
        assets.B("data/loading_screen/second_name.png", d.b.a.r.k.class);
        assets.e();
        d.b.a.d_2.a.r("ProgressScreen", "Assets loaded");
        // Each image is read back by the same path string passed to assets.B above, so the paths
        // in both lists and in the assets.G calls at the end must match.
        backgroundTexture = (d.b.a.r.k) assets.f("data/loading_screen/background.jpg");
        logoTexture = (d.b.a.r.k) assets.f("data/loading_screen/logo.png");
        progressBarTexture = (d.b.a.r.k) assets.f("data/loading_screen/progress_bar.png");
        progressBarBaseTexture = (d.b.a.r.k) assets.f("data/loading_screen/progress_bar_base.png");
        astronautTexture = (d.b.a.r.k) assets.f("data/loading_screen/astronaut.png");
        secondNameTexture = (d.b.a.r.k) assets.f("data/loading_screen/second_name.png");

        int width = ((d.b.a.p.a.l) d.b.a.d_2.b).b;
        int height = ((d.b.a.p.a.l) d.b.a.d_2.b).c;

        new d.b.a.r.h_2().d();

        this.logoPosition = new d.b.a.u.n();
        // The logo is drawn at half of logoTexture.v(), so only that half is subtracted before
        // halving. For example, a width of 1080 and a logoTexture.v() of 400 give (1080 - 200) >>
        // 1 = 440.
        this.logoPosition.c = ((int) (width - this.logoTexture.v() / 2.0f)) >> 1;
        this.logoPosition.d_5 = ((d.b.a.p.a.l) d.b.a.d_2.b).c / 3.0f;

        this.progressBarBasePosition = new d.b.a.u.n();
        this.progressBarBasePosition.c = (((d.b.a.p.a.l) d.b.a.d_2.b).b - this.progressBarBaseTexture.v()) >> 1;
        // The base sits an eighth of the height below the logo. With a height of 1920 the logo is
        // at 640 and the base at 640 - 240 = 400.
        this.progressBarBasePosition.d_5 = this.logoPosition.d_5 - height / 8.0f;

        this.astronautPosition = new d.b.a.u.n();
        this.astronautPosition.c = ((int) (width - this.astronautTexture.v())) >> 1;
        // With a height of 1920 this is 1344, and the second name below it gets 0.6 × 1920 = 1152.
        this.astronautPosition.d_5 = ((d.b.a.p.a.l) d.b.a.d_2.b).c * .7f;

        this.secondNamePosition = new d.b.a.u.n();
        this.secondNamePosition.c = ((int) (width - this.secondNameTexture.v())) >> 1;
        this.secondNamePosition.d_5 = ((d.b.a.p.a.l) d.b.a.d_2.b).c * .6f;

        game.localeLoader = new LocaleLoader();
        game.settings = new LevelSettings("game.prefs");

        // handle stays null if any of the requireNonNull checks or the constructor throws a
        // NullPointerException. isPaused is then set, and only the parse branch below clears it.
        d.b.a.p.a.h_2 handle = null;
        try {
            Objects.requireNonNull(game.localeLoader);
            Objects.requireNonNull(d.b.a.d_2.e);
            Objects.requireNonNull(d.b.a.d_2.e);
            handle = new d.b.a.p.a.h_2(null, "bin/desc.json", d.b.a.b_2.a_2.Local);
        } catch (NullPointerException ex) {
            game.isPaused = true;
            System.err.println("The local storage is unavailable or damaged");
        }

        if (handle == null) {
            game.saveData = new SaveData(game);
        } else if (handle.b()) {
            d.b.a.y.n json = new d.b.a.y.n();
            try {
                // The text is run through d.b.a.y.c_2.a and turned into a String with the platform
                // default charset. That string is parsed by jsonReader.e and mapped onto SaveData
                // by json.h.
                String data = handle.l();
                char[] charArray = data.toCharArray();
                byte[] base64Decoded = d.b.a.y.c_2.a(charArray, 0, charArray.length, d.b.a.y.c_2.a.b);
                String jsonText = new String(base64Decoded);
                d.b.a.y.o jsonReader = new d.b.a.y.o();
                game.saveData = json.h(SaveData.class, null, jsonReader.e(
                        jsonText.toCharArray(),
                        0,
                        jsonText.toCharArray().length));
                d.b.a.y.a_2 hash = game.saveData.tagMap.e("001");
                // make sure group "001" contains "000"
                if (!hash.l("000", false)) {
                    hash.c("000");
                }
            } catch (d0 ex) {
                game.isPaused = true;
                System.err.println("getPlayerStatFromSave SerializationException " + ex.getMessage());
            }
            // On failure, the partly built saveData is replaced and the flag cleared, and
            // settings.load runs only after a successful parse.
            if (game.isPaused) {
                game.saveData = new SaveData(game);
                game.isPaused = false;
            } else {
                game.settings.load();
            }
            // This runs for both the parsed and the replacement SaveData.
            game.saveData.setScreen(game);
            // set last level name
            if (game.saveData.lastLevelName != null) {
                // A save without lastLevelName leaves skinName as it was before this constructor.
                game.skinName = game.saveData.lastLevelName;
                if (game.saveData != null) {
                    game.saveData.lastLevelName = game.skinName;
                }
            }
            // volume and quality are read after reset(), so the counters get whatever values reset
            // leaves.
            game.saveData.reset();
            // set level counters
            if (game.saveData != null) {
                game.worldIndex = game.saveData.volume;
                game.selectedWorld = game.saveData.volume;
                game.levelIndex = game.saveData.quality;
            }
        } else {
            game.saveData = new SaveData(game);
        }

        // On the paths that build a fresh SaveData, worldIndex keeps its value from before this
        // constructor, because it is only assigned from volume.
        game.levelData.loadWorld(game.worldIndex);
    }

    @Override
    public void a(float delta) {
        // The clear colour is opaque red; the background drawn next is stretched over width by
        // height.
        GLES20.glClearColor(1.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        batch.c();
        batch.e(backgroundTexture, 0, 0, ((d.b.a.p.a.l) d.b.a.d_2.b).b, ((d.b.a.p.a.l) d.b.a.d_2.b).c);
        batch.f();

        batch.c();
        batch.d(astronautTexture, astronautPosition.c, astronautPosition.d_5);
        batch.d(secondNameTexture, secondNamePosition.c, secondNamePosition.d_5);
        batch.e(logoTexture, logoPosition.c, logoPosition.d_5,
                logoTexture.v() / 2.0f, logoTexture.p() / 2.0f);
        // The base is sized from progressBarTexture, not from its own texture, so base and bar
        // share one full size.
        batch.e(progressBarBaseTexture, progressBarBasePosition.c, progressBarBasePosition.d_5,
                progressBarTexture.v(), progressBarTexture.p() / 2.0f);
        // loading progress: loaded assets plus the finished share of the pending tasks
        float progress = 1.0f;
        // The counters are read while holding the assets monitor. If m is 0, progress stays 1 and
        // the bar is full. For example, m = 10, l = 4, n = 5 and j.size() = 2 give (4 + 3/5) / 10
        // = 0.46. With n at 0 the result is l / m, and Math.min caps it at 1.
        synchronized (assets) {
            if (assets.m != 0) {
                float loaded = assets.l;
                int peakTasks = assets.n;
                progress = Math.min(1.0f,
                        (peakTasks > 0 ? loaded + (float) (peakTasks - assets.j.size()) / assets.n : loaded) / assets.m);
            }
        }
        // The bar starts at the base's position and its width is progress times the full width.
        batch.e(progressBarTexture,
                progressBarBasePosition.c, progressBarBasePosition.d_5,
                progressBarTexture.v() * progress,
                progressBarTexture.p() / 2.0f);
        batch.f();

        if (assets.H()) {
            WorldMapScreen levelScreen = this.game.levelData;
            // Five atlases are fetched with game.f, and the particle atlas is fetched with game.k
            // and the class d.b.a.r.q.o. All six paths are built from the path fields of
            // levelScreen.levelScreen.
            levelScreen.uiAtlas = levelScreen.game.f(levelScreen.levelScreen.startscreenAtlasPath);
            levelScreen.extraAtlasOne = levelScreen.game.f(levelScreen.levelScreen.commonAssetsPath + "ui/ui.atlas");
            levelScreen.extraAtlasThree = levelScreen.game.f(levelScreen.levelScreen.animPath + "rd/allskins.atlas");
            levelScreen.extraAtlasFour = levelScreen.game.f(levelScreen.levelScreen.commonAssetsPath + "orbit/orbit.atlas");
            levelScreen.atlas = levelScreen.game.f(levelScreen.levelScreen.commonAssetsPath + "common map/commonMap.atlas");
            levelScreen.extraAtlasTwo = levelScreen.game.k(levelScreen.levelScreen.particlePath + "particles.atlas", d.b.a.r.q.o.class);

            levelScreen.setLinearFilter(levelScreen.uiAtlas);
            levelScreen.setLinearFilter(levelScreen.extraAtlasOne);
            levelScreen.setLinearFilter(levelScreen.extraAtlasThree);
            levelScreen.setLinearFilter(levelScreen.extraAtlasFour);
            levelScreen.setLinearFilter(levelScreen.atlas);
            levelScreen.setLinearFilter(levelScreen.extraAtlasTwo);

            // These are created after the atlases are assigned. skinBuilder must exist before
            // game.skin is read from it two steps later.
            levelScreen.levelView = new LevelView();
            levelScreen.fonts = levelScreen.new FontHolder();
            levelScreen.skinBuilder = levelScreen.new SkinBuilder();

            game.levelData.loadWorldAtlases(game.worldIndex);
            game.skin = game.levelData.skinBuilder.skin;
            // These objects receive game after game.skin has been assigned.
            game.gameContext = new ActorFactory(game);
            game.gameController = new GameWorld(GameConfig.origin, true, game);
            game.soundManager = new SoundManager(game);
            // The argument is the four-letter string "null", not a null reference.
            game.soundManager.loadWorldAudio("null");
            game.levelManager = new MapLoader(new v<>(), game);

            ((MapLoader) game.levelManager).loadMapSet("001");
            ((MapLoader) game.levelManager).loadMapSet("002");
            ((MapLoader) game.levelManager).loadMapSet("003");
            ((MapLoader) game.levelManager).loadMapSet("004");
            ((MapLoader) game.levelManager).loadMapSet("005");

            LevelView locale = game.levelData.levelView;
            // The view size is set before initLayers is called.
            locale.viewWidth = game.originX;
            locale.viewHeight = game.originY;
            locale.initLayers();

            locale.panelStack = new w();
            locale.panelStack.D = true;

            s stage = game.skin;
            // Each table is created through createHiddenActor from game.skin. statsTable and
            // settingsTable then have D set to false, the opposite of the value given to
            // panelStack.
            locale.stageTable = locale.createHiddenActor(stage);
            locale.statsTable = locale.createHiddenActor(stage);
            locale.statsTable.D = false;
            locale.mainTable = locale.createHiddenActor(stage);
            locale.dialogTable = locale.createHiddenActor(stage);
            locale.levelTable = locale.createHiddenActor(stage);
            locale.creditsPanel = locale.createHiddenActor(stage);
            locale.worldTable = locale.createHiddenActor(stage);
            locale.debugTable = locale.createHiddenActor(stage);
            locale.skinsBackTable = locale.createHiddenActor(stage);
            locale.skinsTable = locale.createHiddenActor(stage);
            locale.gameOverTable = locale.createHiddenActor(stage);
            locale.controlsTable = locale.createHiddenActor(stage);
            locale.settingsBackTable = locale.createHiddenActor(stage);
            locale.settingsTable = locale.createHiddenActor(stage);
            locale.settingsTable.D = false;
            locale.hudTable = locale.createHiddenActor(stage);
            locale.hud = new GameHud(game);
            locale.visibleActors = new d.b.a.y.a_2<>();

            locale.ragdolls = new d.b.a.y.a_2<>();
            locale.hudViewport.e.k0(locale.panelStack);

            game.levelNames.m(0, "0_spa");
            game.levelNames.m(1, "0_whi");

            // entry.b of every levelNames entry, including the two just put at keys 0 and 1, is
            // appended to pendingKeys.
            v.a_2 entries = game.levelNames.f_5();
            while (entries.hasNext()) {
                v.b_2 entry = (v.b_2) entries.next();
                ((d.b.a.y.a_2) game.pendingKeys).c(entry.b);
            }

            // Index i maps to the three-digit string of i + 1, from "001" at 0 to "009" at 8.
            game.levelIcons.m(0, "001");
            game.levelIcons.m(1, "002");
            game.levelIcons.m(2, "003");
            game.levelIcons.m(3, "004");
            game.levelIcons.m(4, "005");
            game.levelIcons.m(5, "006");
            game.levelIcons.m(6, "007");
            game.levelIcons.m(7, "008");
            game.levelIcons.m(8, "009");

            // The menu screen is built after all of the setup above and is passed to game.b only
            // after the sign-in and rating calls.
            game.menuScreen = new MainMenuScreen(game, "init screen");
            game.playServices.signInSilently();
            game.ratingListener.show();
            game.ratingListener.hide();

            game.b(game.menuScreen);

            // Each path is passed to assets.G, followed by h() on the batch and four of the
            // textures.
            assets.G("data/loading_screen/background.jpg");
            assets.G("data/loading_screen/logo.png");
            assets.G("data/loading_screen/progress_bar.png");
            assets.G("data/loading_screen/progress_bar_base.png");
            assets.G("data/loading_screen/astronaut.png");
            assets.G("data/loading_screen/second_name.png");

            batch.h();
            backgroundTexture.h();
            logoTexture.h();
            progressBarTexture.h();
            progressBarBaseTexture.h();
        }
    }

    /**
     * The width and height are ignored, so the positions stay those computed in the constructor.
     */
    @Override
    public void b(int width, int height) {
    }

    @Override
    public void g() {
    }

    @Override
    public void h() {
    }

    @Override
    public void l() {
    }

    @Override
    public void z() {
    }

}
