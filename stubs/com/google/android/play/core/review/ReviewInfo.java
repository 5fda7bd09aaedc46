// Stand-in for Play Core's ReviewInfo: a() is the pending intent of the review screen.
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.os.Parcelable;

public class ReviewInfo {
    private final PendingIntent confirmation;

    public ReviewInfo(PendingIntent confirmation) {
        this.confirmation = confirmation;
    }

    public Parcelable a() {
        return confirmation;
    }
}
