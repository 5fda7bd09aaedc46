/*
 * Drives the Google Play in-app review flow for the launcher activity. show stores a review
 * manager. hide sends a fresh review-info request, and an asynchronous listener keeps the answer
 * in reviewInfo. promptRating then starts PlayCoreDialogWrapperActivity with that info. It does
 * nothing until reviewInfo is set, and it throws a NullPointerException if show has not run first.
 */
package inappreview;

import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.mygdx.spacemarine.AndroidLauncher;

import app.rating.RatingListener;

import d.c.b.d.a.f.c_2;
import d.c.b.d.a.f.e_2;
import d.c.b.d.a.f.g_2;
import d.c.b.d.a.h.n;
import d.c.b.d.a.h.r;

import java.util.Objects;
import java.util.concurrent.Executor;

public class InAppReviewManager implements RatingListener {
    /**
     * Set only by show; promptRating requires it to be non-null.
     */
    public c_2 reviewManager;
    /**
     * Stays null until the listener in hide receives a successful result.
     */
    public ReviewInfo reviewInfo;
    public AndroidLauncher launcher;

    public InAppReviewManager(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void show() {
        reviewManager = d.c.b.c.a_2.h(launcher);
    }

    @Override
    public void hide() {
        r<ReviewInfo> request;
        // Gets its own manager through the same factory instead of using the stored reviewManager,
        // so hide works even if show has not run.
        g_2 manager = d.c.b.c.a_2.h(launcher).a;
        g_2.c.b(4, "requestInAppReview (%s)", new Object[]{manager.b});
        n<ReviewInfo> completer = new n();
        // The completer goes into the e_2 request posted on manager.a; completer.a is the task
        // that later carries the ReviewInfo.
        manager.a.a(new e_2(manager, completer, completer));
        request = completer.a;

        d.c.b.d.a.h.a_2<ReviewInfo> listener = new d.c.b.d.a.h.a_2<ReviewInfo>() {
            @Override
            public void a(r<ReviewInfo> result) {
                // On success, d() becomes reviewInfo. On failure, only a stderr line is printed
                // and reviewInfo keeps its previous value, so promptRating keeps doing nothing.
                if (result.e()) {
                    reviewInfo = result.d();
                } else {
                    System.err.println("InAppReviewAndroid.requestReviewInfoObject() problem");
                }
            }
        };
        Objects.requireNonNull(request);
        Executor executor = d.c.b.d.a.h.e_2.a;
        // The listener is registered on request.b with the shared executor e_2.a before
        // request.c() is called.
        request.b.a(new d.c.b.d.a.h.g_2<>(executor, listener));
        request.c();
    }

    @Override
    public void promptRating() {
        // Both checks fail quietly: with no launcher or no review info yet, no activity is
        // started.
        if (launcher != null) {
            if (reviewInfo != null) {
                c_2 review = reviewManager;
                r<Void> launchTask;

                Objects.requireNonNull(review);
                Intent intent = new Intent(launcher, PlayCoreDialogWrapperActivity.class);
                // The extras carry the review's confirmation intent, the window's current system
                // UI visibility, and a receiver bound to the manager's b field and a new
                // completer.
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", launcher.getWindow().getDecorView().getWindowSystemUiVisibility());
                n<Void> completer = new n();
                intent.putExtra("result_receiver", new d.c.b.d.a.f.b_2(review.b, completer));
                launcher.startActivity(intent);
                launchTask = completer.a;

                // Whatever the launch task reports is ignored by this empty listener.
                d.c.b.d.a.h.a_2 listenerHandle = new d.c.b.d.a.h.a_2<Void>() {
                    @Override
                    public void a(r<Void> result) {
                        //Nothing to do
                    }
                };
                Objects.requireNonNull(launchTask);
                Executor executor = d.c.b.d.a.h.e_2.a;
                launchTask.b.a(new d.c.b.d.a.h.g_2<>(executor, listenerHandle));
                launchTask.c();
            }
        }
    }
}
