/*
 * Picks a message by the save's gridSize and shows it in the game's message dialog, with a
 * follow-up that opens the menu's score dialog for this save and slot.
 */
package app.loading;

import game.level2.LevelScreen;
import game.level2.SaveData;

public class PopupRunnable implements Runnable {
    public final MainMenuScreen mainMenu;
    public final SaveData saveData;
    public final int slot;

    public PopupRunnable(MainMenuScreen mainMenuScreen, SaveData saveData, int level) {
        this.mainMenu = mainMenuScreen;
        this.saveData = saveData;
        this.slot = level;
    }

    @Override
    public void run() {
        final LevelScreen game;
        final String message;
        final Runnable yes;

        // gridSize 3 pairs noForceFieldMessage with ShowPopupRunnable, and 2 pairs
        // twoChargesMessage with HidePopupRunnable; both call showScoreDialog. Any other value,
        // such as 4, returns with no dialog.
        if (saveData.gridSize == 3) {
            game = mainMenu.game;
            message = mainMenu.noForceFieldMessage;
            yes = new ShowPopupRunnable(this);
        } else if (saveData.gridSize == 2) {
            game = mainMenu.game;
            message = mainMenu.twoChargesMessage;
            yes = new HidePopupRunnable(this);
        } else {
            return;
        }

        game.showMessageDialog(message, yes);
    }
}
