/*
 * When run, has the popup's main menu show the score dialog for the popup's save data and slot.
 */
package app.loading;

public class HidePopupRunnable implements Runnable {
    public final PopupRunnable popup;

    public HidePopupRunnable(PopupRunnable popupRunnable) {
        this.popup = popupRunnable;
    }

    @Override
    public void run() {
        popup.mainMenu.showScoreDialog(popup.saveData, popup.slot);
    }
}
