// Stand-in for Play Core's request-review call: completes with a ReviewInfo whose token launches the review screen.
package d.c.b.d.a.f;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.review.ReviewInfo;

import d.c.b.d.a.h.n;

public class e_2 implements Runnable {
    /** Action of the review screen the token points at; no activity handles it here. */
    public static final String ACTION_REVIEW = "com.google.android.play.core.standin.REVIEW";

    private final g_2 service;
    private final n<ReviewInfo> result;

    /** The second source would be failed by a lost connection; this stand-in's connection never drops. */
    public e_2(g_2 service, n<ReviewInfo> result, n<ReviewInfo> onDisconnect) {
        this.service = service;
        this.result = result;
    }

    @Override
    public void run() {
        Intent review = new Intent(ACTION_REVIEW).setPackage(service.b);
        result.setResult(new ReviewInfo(PendingIntent.getActivity(service.context, 0, review, PendingIntent.FLAG_IMMUTABLE)));
    }
}
