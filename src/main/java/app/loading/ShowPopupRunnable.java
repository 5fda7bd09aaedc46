package app.loading;

/**
 * Confirmation callback that opens the score dialog for the stored save and slot.
 */
public class ShowPopupRunnable implements Runnable {
    public final PopupRunnable popup;

    public ShowPopupRunnable(PopupRunnable popupRunnable) {
        this.popup = popupRunnable;
    }

    @Override
    public void run() {
        popup.mainMenu.showScoreDialog(popup.saveData, popup.slot);
    }
}
