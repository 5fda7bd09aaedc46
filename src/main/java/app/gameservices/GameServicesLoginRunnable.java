/*
 * Shows an AlertDialog asking the user to log into Play Games. OK goes to
 * GameServicesAcceptListener and cancel to GameServicesDeclineListener, both built on the same
 * GameServices instance.
 */
package app.gameservices;

import android.app.AlertDialog;

public final class GameServicesLoginRunnable implements java.lang.Runnable {
    public final GameServices login;

    @Override
    public final void run() {
        GameServices login = this.login;
        new AlertDialog.Builder(login.activity)
                .setMessage("YOU ARE NOT LOGGED INTO GOOGLE PLAY GAME SERVICES, DO YOU WANT TO LOGIN?")
                .setPositiveButton(android.R.string.ok, new GameServicesAcceptListener(login))
                .setNegativeButton(android.R.string.cancel, new GameServicesDeclineListener(login)).show();
    }

    public GameServicesLoginRunnable(GameServices gameServices) {
        this.login = gameServices;
    }
}
