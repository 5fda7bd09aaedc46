/*
 * Handles the decline button: it closes the consent dialog, shows a short thank-you toast, records
 * non-personalized consent with the Consent SDK and starts ads with false.
 */
package app.consent;

import android.widget.Toast;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.mygdx.spacemarine.R;

public final class ConsentNoListener implements android.view.View.OnClickListener {
    public final ConsentDialog dialog;

    @Override
    public final void onClick(android.view.View view) {
        ConsentDialog dialog = this.dialog;
        dialog.alertDialog.cancel();
        String string = dialog.activity.getString(R.string.thank_you);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(dialog.activity, string, 0).show();
        // The choice is recorded before initializeAds is called with the matching flag.
        ConsentInformation.getInstance(dialog.activity).setConsentStatus(ConsentStatus.NON_PERSONALIZED, "programmatic");
        dialog.activity.initializeAds(false);
    }

    public ConsentNoListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }
}
