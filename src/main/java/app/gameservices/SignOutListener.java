/*
 * Receives the sign-out task from GameServices.signOut and calls onSignedOut whether or not the
 * task succeeded.
 */
package app.gameservices;

import d.c.b.b.n.i;

public class SignOutListener implements d.c.b.b.n.d_2<Void> {

    public final GameServices gameServices;

    public SignOutListener(GameServices gameServices) {
        this.gameServices = gameServices;
    }

    @Override
    public void a(i<Void> task) {
        boolean successful = task.m();
        gameServices.onSignedOut();
    }
}
