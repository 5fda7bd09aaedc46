// Stand-in for Play Core's review-flow result receiver: completes the launch task when the review screen answers.
package d.c.b.d.a.f;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import d.c.b.d.a.h.n;

public class b_2 extends ResultReceiver {
    private final n<Void> launch;

    public b_2(Handler handler, n<Void> launch) {
        super(handler);
        this.launch = launch;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        launch.setResult(null);
    }
}
