package app.level;

/**
 * Deferred playback of a named sound or clip through the stage renderer.
 */
public class DelayedTextTask implements Runnable {
    public final ActorActions owner;
    public final String text;

    @Override
    public void run() {
        owner.game.stageRenderer.playByName(text);
    }

    public DelayedTextTask(ActorActions owner, String s) {
        this.owner = owner;
        text = s;
    }
}
