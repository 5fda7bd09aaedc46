/*
 * Runnable that, when run, calls connectTail on the rope it was given.
 */
package game.actor.anomaly;

public class CallbackRunnable implements Runnable {

    public final RopeChain rope;

    @Override
    public void run() {
        rope.connectTail();
    }

    public CallbackRunnable(RopeChain rope) {
        this.rope = rope;
    }
}
