package app.ads;

/**
 * Hooks for the ads lifecycle.
 */
public interface AdController {

    void pause();

    void resume();

    /**
     * Runs the given task once ads may be used.
     *
     * @param onReady the task to run
     */
    void runOnAdsReady(Runnable onReady);

    /** Shows the banner view for a few seconds. */
    void showBanner();

    /** Frees the ads before the game quits. */
    void release();
}
