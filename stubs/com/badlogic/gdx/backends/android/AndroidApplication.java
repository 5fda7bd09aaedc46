// Stand-in for libGDX's Android backend AndroidApplication (real name): an Activity that runs a game
// (d.b.a.c_2). initialize(game) makes the backend objects, sets both Gdx holders, shows the game's view, calls
// create() and resize(), then renders a frame every 16 ms from the main Looper (so Robolectric's clock runs the
// game). Nothing is drawn.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import com.badlogic.gdx.Gdx;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class AndroidApplication extends Activity implements com.badlogic.gdx.Application {
    private static final long FRAME_MS = 16;
    private d.b.a.c_2 listener;
    private d.b.a.p.a.l graphics;
    private final ArrayList<Runnable> runnables = new ArrayList<>();
    private final HashMap<String, d.b.a.p.a.q> preferences = new HashMap<>();
    /**
     * Frames run from a Handler on the main Looper every 16 ms, so render and posted runnables run
     * on the UI thread here, whereas libGDX renders on the surface view's own GL thread.
     */
    private final Handler looper = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private boolean running, paused;
    private long lastFrame;

    public void initialize(d.b.a.c_2 game) {
        listener = game;
        d.b.a.p.a.u input = new d.b.a.p.a.u();
        View view = new View(this);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnTouchListener(input);
        view.setOnKeyListener(input);
        graphics = new d.b.a.p.a.l(view);
        File external = getExternalFilesDir(null);
        d.b.a.p.a.i files = new d.b.a.p.a.i(getAssets(), getFilesDir().getAbsolutePath() + "/",
                (external != null ? external : getFilesDir()).getAbsolutePath() + "/");
        d.b.a.d_2.a = this;
        d.b.a.d_2.b = graphics;
        d.b.a.d_2.d_5 = input;
        d.b.a.d_2.e = files;
        d.b.a.d_2.f = new d.b.a.p.a.p(this);
        Gdx.app = this;
        Gdx.input = input;
        Gdx.files = files;
        setContentView(view);
        view.requestFocus();
        measure();
        game.create();
        game.resize(graphics.b, graphics.c);
        start();
    }

    /** sets the graphics size from the view, or from the window before it is laid out; true if it changed */
    private boolean measure() {
        View view = graphics.getView();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
        boolean changed = width != graphics.b || height != graphics.c;
        graphics.b = width;
        graphics.c = height;
        return changed;
    }

    private void start() {
        running = true;
        lastFrame = SystemClock.uptimeMillis();
        looper.postDelayed(frame, FRAME_MS);
    }

    private void stop() {
        running = false;
        looper.removeCallbacks(frame);
    }

    private void frame() {
        if (!running) return;
        long now = SystemClock.uptimeMillis();
        // Delta time comes from uptimeMillis in whole milliseconds, so a 16 ms gap gives 0.016 s;
        // libGDX measures it with System.nanoTime.
        graphics.deltaTime = (now - lastFrame) / 1000f;
        lastFrame = now;
        looper.postDelayed(frame, FRAME_MS);
        // The size is polled every frame here, while libGDX resizes from the surface's size-change
        // callback.
        if (measure()) listener.resize(graphics.b, graphics.c);
        Runnable[] tasks;
        synchronized (runnables) {
            tasks = runnables.toArray(new Runnable[0]);
            runnables.clear();
        }
        for (Runnable task : tasks) task.run();
        listener.render();
    }

    @Override protected void onPause() {
        super.onPause();
        if (listener != null && running) {
            stop();
            paused = true;
            listener.a();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        if (listener != null && paused) {
            paused = false;
            listener.resume();
            start();
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            stop();
            listener.dispose();
        }
    }

    @Override public void postRunnable(Runnable runnable) { n(runnable); }

    @Override public void n(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override public void exit() { finish(); }

    @Override public long l() { return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory(); }

    @Override public d.b.a.l m(String name) {
        return preferences.computeIfAbsent(name, key -> new d.b.a.p.a.q(getSharedPreferences(key, MODE_PRIVATE)));
    }

    /**
     * This always logs at info level, whereas libGDX first checks the application's log level.
     */
    @Override public void r(String tag, String message) { Log.i(tag, message); }
}
