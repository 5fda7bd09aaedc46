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
        // Resets to world 1, level 0 and the default suit before building a fresh save.
        LevelScreen level = menu.game;
        level.selectWorld(1);
        level.levelIndex = 0;
        level.skinName = "0_spa";
        SaveData levelData = menu.game.saveData;
        // The old save gets the skin name only if one exists; it is replaced right after.
        if (levelData != null) {
            levelData.lastLevelName = level.skinName;
        }
        menu.game.saveData = new SaveData(menu.game);
        menu.game.loadLevel();

        // Done after loadLevel so the level and HUD are built from the new save.
        menu.refreshWorldButton();
        menu.buildHud();
    }
}
