package app.level;

/**
 * Deferred playback of a named sound or clip through the sound manager.
 */
public class DelayedTextTask implements Runnable {
    public final ActorActions owner;
    public final String text;

    @Override
    public void run() {
        owner.game.soundManager.playByName(text);
    }

    public DelayedTextTask(ActorActions owner, String s) {
        this.owner = owner;
        text = s;
    }
}
