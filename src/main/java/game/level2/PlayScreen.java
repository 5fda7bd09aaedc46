package game.level2;

import app.achievements.AchievementApi;
import app.ads.AdController;
import app.rating.RatingListener;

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
}
