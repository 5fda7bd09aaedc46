package game.level2;

import app.achievements.AchievementApi;
import app.ads.AdController;
import app.loading.LoadingScreen;
import app.rating.RatingListener;
import app.ui.worldmap.WorldMapScreen;

public class PlayScreen extends LevelScreen {

    @Override
    public void dispose() {
        // a may be null when the screen is disposed before it is set, so the call is guarded.
        if (a != null) {
            a.g();
        }
    }

    public PlayScreen(AdController adController, LevelListener levelListener,
                      AchievementApi achievementApi, RatingListener ratingListener, boolean gdxTest) {
        super(adController, levelListener, achievementApi, ratingListener, gdxTest);
    }

    /**
     * Reads the screen size into the layout sizes, makes the asset manager, the world-map assets
     * and the batch, and shows the loading screen; the loading screen restores the settings and
     * the save and queues the assets.
     */
    @Override
    public void create() {
        scaleX = ((d.b.a.p.a.l) d.b.a.d_2.b).b;
        scaleY = ((d.b.a.p.a.l) d.b.a.d_2.b).c;
        // The game view shows as many world units as the screen has pixels.
        originX = scaleX;
        originY = scaleY;
        d.b.a.n.e_2 assets = new d.b.a.n.e_2();
        levelData = new WorldMapScreen(assets, this);
        b(new LoadingScreen(this, new d.b.a.r.q.n(), assets));
    }
}
