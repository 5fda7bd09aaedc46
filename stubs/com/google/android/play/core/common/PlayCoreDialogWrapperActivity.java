// Stand-in for Play Core's review dialog activity: answers the launch's result receiver and finishes at once.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            // Answers at once; Play Core first shows the review flow.
            receiver.send(RESULT_OK, new Bundle());
        }
        finish();
    }
}
