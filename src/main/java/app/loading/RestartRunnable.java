package app.loading;

import game.level2.LevelScreen;
import game.level2.SaveData;

public class RestartRunnable implements Runnable {
    public final MainMenuScreen menu;

    public RestartRunnable(MainMenuScreen mainMenu) {
        this.menu = mainMenu;
    }

    @Override
    public void run() {
        // Resets to world 1, level 0 and this language before building a fresh save.
        LevelScreen level = menu.game;
        level.selectWorld(1);
        level.levelIndex = 0;
        level.languageName = "0_spa";
        SaveData levelData = menu.game.hud;
        // The old save gets the language name only if one exists; it is replaced right after.
        if (levelData != null) {
            levelData.lastLevelName = level.languageName;
        }
        menu.game.hud = new SaveData(menu.game);
        menu.game.loadLevel();

        // Done after loadLevel so the level and HUD are built from the new save.
        menu.refreshWorldButton();
        menu.buildHud();
    }
}
