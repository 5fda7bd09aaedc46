/*
 * Implements AdController without ads: pause, resume, showBanner and release are empty, and
 * runOnAdsReady defers its task to the libGDX render thread.
 */
package app.ads;

import com.badlogic.gdx.Gdx;

public class AdControllerImpl implements AdController {

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void runOnAdsReady(Runnable onReady) {
        Gdx.app.postRunnable(onReady);
    }

    @Override
    public void showBanner() {
    }

    @Override
    public void release() {
    }
}
