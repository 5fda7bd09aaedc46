/*
 * Implements RatingListener for a level screen. show and hide do nothing, and promptRating opens
 * the screen's message dialog with fixed text and null as the second argument.
 */
package app.rating;

import game.level2.LevelScreen;

public class RatingPrompt implements RatingListener {
    public LevelScreen game;
    public RatingPrompt(LevelScreen game) {
        this.game = game;
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void promptRating() {
        game.showMessageDialog("set Rating plz", null);
    }
}
