package com.mygdx.spacemarine;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import d.b.a.x.a.b_2;
import d.b.a.x.a.e_2;
import d.b.a.x.a.h_2;
import d.b.a.x.a.k.k;
import game.level2.LevelScreen;

/** Test helper: does what a player does on the phone (start the app, wait, read the screen, touch). */
public class Player {
    public final AndroidLauncher launcher;
    /**
     * game is read once from this launcher. restart() returns a new Player, and an old one still
     * points at the destroyed activity.
     */
    public final LevelScreen game;
    private ActivityController<AndroidLauncher> controller;

    public Player(AndroidLauncher launcher) {
        this.launcher = launcher;
        this.game = launcher.game;
    }

    /** Starts the app and waits until the main menu shows. */
    public static Player start() {
        Player player = launch();
        player.waitFor(3);
        return player;
    }

    /** Starts the app (the consent dialog and the loading screen show). */
    public static Player launch() {
        // setup() takes the activity through create, start and resume, so the consent dialog is
        // already showing.
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        Player player = new Player(controller.get());
        // Only a Player made by launch() has a controller, and restart, background and foreground
        // need it.
        player.controller = controller;
        return player;
    }

    /** Closes the app as Android does (pause, stop, destroy), starts it again and waits for the main menu. */
    public Player restart() {
        // The old activity goes through pause, stop and destroy in Android's order before the next
        // start.
        controller.pause().stop().destroy();
        return start();
    }

    /** Lets the phone's clock run, frames included. */
    public Player waitFor(double seconds) {
        // Every task due on the main looper up to the new time runs. Seconds are cut to whole
        // milliseconds, e.g. 0.0166 s becomes 16 ms.
        ShadowLooper.idleMainLooper((long) (seconds * 1000), java.util.concurrent.TimeUnit.MILLISECONDS);
        return this;
    }

    public Object screen() {
        return game.a;
    }

    /** Texts of the visible actors, HUD stage first, then the game stage. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (h_2 stage : stages()) {
            collect(stage.e, out);
        }
        return out;
    }

    private h_2[] stages() {
        return new h_2[]{game.levelData.levelView.hudViewport, game.levelData.levelView.gameViewport};
    }

    private static void collect(b_2 actor, List<String> out) {
        // When j is false, neither the actor nor any of its children is listed.
        if (!actor.j) {
            return;
        }
        if (actor instanceof k) {
            out.add(((k) actor).A.toString());
        }
        if (actor instanceof e_2) {
            for (b_2 child : ((e_2) actor).v) {
                collect(child, out);
            }
        }
    }

    /** The visible actor that shows this text (a label, or the button holding it), or null. */
    public b_2 find(String text) {
        // The HUD stage is searched first, so a text shown on both stages is found on the HUD.
        // Within a stage the search is depth-first and the first match wins.
        for (h_2 stage : stages()) {
            b_2 found = find(stage.e, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static b_2 find(b_2 actor, String text) {
        if (!actor.j) {
            return null;
        }
        if (actor instanceof k && ((k) actor).A.toString().equals(text)) {
            // A matching label whose d_5 is a button gives the button, so the tap lands in the
            // button's middle.
            return actor.d_5 instanceof d.b.a.x.a.k.b_2 ? actor.d_5 : actor;
        }
        if (actor instanceof e_2) {
            for (b_2 child : ((e_2) actor).v) {
                b_2 found = find(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Touches the visible actor showing this text, as a finger would, and lets a few frames run. */
    public Player tap(String text) {
        b_2 actor = find(text);
        if (actor == null) {
            // The error lists every visible text, to show what the screen held instead.
            throw new AssertionError("nothing shows \"" + text + "\" in " + texts());
        }
        return tap(actor);
    }

    /** Touches the visible button drawn with the skin's button style or up drawable of this name (an image button has no text). */
    public Player tapButton(String skinName) {
        b_2 button = findButton(skinName);
        if (button == null) {
            throw new AssertionError("no visible button " + skinName + " in " + texts());
        }
        return tap(button);
    }

    public d.b.a.x.a.k.b_2 findButton(String skinName) {
        List<Object> named = new ArrayList<>();
        // A skin name may be held under any of these three types. Each type is tried, and the ones
        // that fail are skipped.
        for (Class<?> type : new Class<?>[]{d.b.a.x.a.k.i.a_2.class, d.b.a.x.a.k.b_2.a_2.class, d.b.a.x.a.l.m.class}) {
            try {
                named.add(game.skin.e(skinName, type));
            } catch (RuntimeException notThisType) {
                // the skin holds the name under another type
            }
        }
        // If no type holds the name, named is empty and null is returned.
        for (h_2 stage : stages()) {
            d.b.a.x.a.k.b_2 found = findButton(stage.e, named);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static d.b.a.x.a.k.b_2 findButton(b_2 actor, List<Object> named) {
        if (!actor.j) {
            return null;
        }
        if (actor instanceof d.b.a.x.a.k.b_2) {
            try {
                // The field is read by reflection, so it must keep the name "style". A failed
                // lookup becomes an AssertionError.
                java.lang.reflect.Field field = d.b.a.x.a.k.b_2.class.getDeclaredField("style");
                field.setAccessible(true);
                d.b.a.x.a.k.b_2.a_2 style = (d.b.a.x.a.k.b_2.a_2) field.get(actor);
                // A button matches when its style is a named value, or when the style's field a
                // is.
                if (style != null && (named.contains(style) || named.contains(style.a))) {
                    return (d.b.a.x.a.k.b_2) actor;
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if (actor instanceof e_2) {
            for (b_2 child : ((e_2) actor).v) {
                d.b.a.x.a.k.b_2 found = findButton(child, named);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Touches the actor at this share of its width, half way up (a slider takes the value there). */
    public Player touchAt(b_2 actor, float share) {
        // share runs from 0 at the left edge to 1 at the right. For example, 0.8 with n = 200
        // touches 160 units from the left.
        float[] xy = screenPoint(actor, actor.n * share, actor.o / 2);
        return touch(xy[0], xy[1]);
    }

    /** Touches the middle of the actor on the screen. */
    public Player tap(b_2 actor) {
        float[] xy = screenPoint(actor, actor.n / 2, actor.o / 2);
        return touch(xy[0], xy[1]);
    }

    /** Projects a point of the actor to the game view's pixels (origin top left). */
    public float[] screenPoint(b_2 actor, float x, float y) {
        d.b.a.u.n point = actor.Q(null, new d.b.a.u.n(x, y));
        return screenPoint(actor.c, point.c, point.d_5);
    }

    /** Projects a point of the stage to the game view's pixels (origin top left). */
    public float[] screenPoint(h_2 stage, float x, float y) {
        d.b.a.y.q0.a_2 viewport = stage.c;
        // viewport.h is shared scratch. Each call overwrites it, so its values are copied into the
        // result.
        viewport.h.g(x, y, 1.0F);
        viewport.a.a(viewport.h, viewport.d_5, viewport.e, viewport.f, viewport.g);
        // The projected y counts upward. Subtracting it gives the top-left origin that touch
        // events use.
        return new float[]{viewport.h.c, ((d.b.a.p.a.l) d.b.a.d_2.b).c - viewport.h.d_5};
    }

    /** The first actor of the game stage with this name (e.g. "exitrmo", the level's exit), or null. */
    public game.actor.anomaly.PhysicsActor actor(String name) {
        // Only direct children of the game stage are searched. Actors nested in groups are not.
        for (b_2 actor : game.levelData.levelView.gameViewport.e.v) {
            if (actor instanceof game.actor.anomaly.PhysicsActor && name.equals(((game.actor.anomaly.PhysicsActor) actor).name)) {
                return (game.actor.anomaly.PhysicsActor) actor;
            }
        }
        return null;
    }

    /**
     * Drags the actor with a finger: down on it, then through these points of its stage (x1, y1, x2, y2 ...), the
     * finger following the camera, each point until the actor's middle gets there or the game pauses; then up.
     */
    public Player drag(b_2 actor, float... path) {
        float[] xy = screenPoint(actor, actor.n / 2, actor.o / 2);
        send(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        // path holds x, y pairs and must have an even length.
        for (int i = 0; i < path.length; i += 2) {
            // Each point gets at most 300 frames of 17 ms, about 5 s. It ends early when the
            // actor's middle is within 20 units or the game pauses.
            for (int frame = 0; frame < 300 && !game.isPaused
                    && Math.hypot(actor.l + actor.n / 2 - path[i], actor.m_2 + actor.o / 2 - path[i + 1]) > 20; frame++) {
                // The point is projected again every frame because the camera may have moved.
                xy = screenPoint(actor.c, path[i], path[i + 1]);
                send(MotionEvent.ACTION_MOVE, xy[0], xy[1]);
                waitFor(0.017);
            }
        }
        // The finger lifts where it last moved. With an empty path, that is where it went down.
        send(MotionEvent.ACTION_UP, xy[0], xy[1]);
        return waitFor(0.1);
    }

    /** Presses and releases a key (android.view.KeyEvent.KEYCODE_*). */
    public Player press(int keycode) {
        view().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keycode));
        view().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, keycode));
        return waitFor(0.05);
    }

    /** The app goes to the background (Android pauses the activity), and comes back. */
    public Player background() {
        controller.pause();
        return this;
    }

    public Player foreground() {
        controller.resume();
        return waitFor(0.05);
    }

    public View view() {
        return ((d.b.a.p.a.l) d.b.a.d_2.b).getView();
    }

    /** A finger down and up at this point of the game view. */
    public Player touch(float x, float y) {
        send(MotionEvent.ACTION_DOWN, x, y);
        // Frames run while the finger is down, and the up comes 50 ms later.
        waitFor(0.05);
        send(MotionEvent.ACTION_UP, x, y);
        return waitFor(0.1);
    }

    public void send(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // obtain takes a pooled event, and recycle hands it back after dispatch, so it must not be
        // kept.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Answers the EU consent dialog of the first start: Yes (personalised ads) or No. */
    public Player consent(boolean yes) {
        // Every shown dialog is scanned because the consent dialog need not be the latest. The
        // first showing dialog with that button is clicked.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.view.View button = dialog.findViewById(yes ? R.id.btn_eu_consent_yes : R.id.btn_eu_consent_no);
            if (dialog.isShowing() && button != null) {
                button.performClick();
                return waitFor(0.1);
            }
        }
        throw new AssertionError("no consent dialog shows");
    }

    /** Clicks a button (DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE) of the latest Android alert dialog. */
    public Player answer(int which) {
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(which).performClick();
        return waitFor(0.1);
    }

    /** Answers the pending Play Games sign-in intent (request 9001) with this account. */
    public Player signIn(String account) {
        org.robolectric.shadows.ShadowActivity activity = org.robolectric.Shadows.shadowOf(launcher);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
        // The sign-in must be the next activity started for result. That call removes whatever it
        // returns, even when the check then fails.
        if (request == null || request.requestCode != 9001) {
            throw new AssertionError("no sign-in intent (9001) pending");
        }
        activity.receiveResult(request.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra(android.accounts.AccountManager.KEY_ACCOUNT_NAME, account));
        return waitFor(0.1);
    }

    /** The last analytics event logged, if it is this one with these "key=value" parameters (in any order), else what was logged. */
    public static String lastEvent(String name, String... params) {
        List<String> events = events();
        // With nothing logged, last is empty and matches no name.
        String last = events.isEmpty() ? "" : events.get(events.size() - 1);
        boolean match = last.startsWith(name + " ");
        for (String param : params) {
            // A parameter matches only as a whole space-separated item, so "score=7" does not
            // match "score=70".
            match &= last.contains(" " + param + " ") || last.endsWith(" " + param);
        }
        return match ? name : last;
    }

    /** The analytics events logged so far, each as "name key=value ...". */
    public static List<String> events() {
        List<String> out = new ArrayList<>();
        // Events are read from the log lines under the FirebaseAnalytics tag.
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            out.add(item.msg);
        }
        return out;
    }

    /** The actors of this type on the game stage, in stage order. */
    public <T> List<T> gameActors(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (b_2 actor : game.levelData.levelView.gameViewport.e.v) {
            if (type.isInstance(actor)) {
                out.add(type.cast(actor));
            }
        }
        return out;
    }

    /**
     * Moves the creature through the physics world, every part by the same offset, so that its torso body lies on
     * the actor's body; the next step reports the contacts this makes.
     */
    public Player moveOnto(game.actor.anomaly.Creature creature, game.actor.anomaly.PhysicsActor target) {
        d.b.a.u.n at = target.body.e();
        return moveTo(creature, at.c, at.d_5);
    }

    /** Moves the creature, every part by the same offset, so that its torso body lies at (x, y) in metres. */
    public Player moveTo(game.actor.anomaly.Creature creature, float x, float y) {
        d.b.a.u.n at = creature.body.e();
        // The offset comes from the torso and moves every part alike, so the pose holds. A torso
        // moved from (3, 1) to (5, 1) moves each part 2 m in x.
        float dx = x - at.c, dy = y - at.d_5;
        for (game.actor.anomaly.PhysicsActor part : creature.looseParts) {
            d.b.a.u.n position = part.body.e();
            float[] to = {position.c + dx, position.d_5 + dy};
            // Only the native x and y are written. Velocities and angles stay as they were.
            Object state = com.badlogic.gdx.physics.box2d.Native.get(part.body.a);
            try {
                for (int axis = 0; axis < 2; axis++) {
                    java.lang.reflect.Field field = state.getClass().getDeclaredField(axis == 0 ? "x" : "y");
                    field.setAccessible(true);
                    field.setFloat(state, to[axis]);
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return this;
    }
}
