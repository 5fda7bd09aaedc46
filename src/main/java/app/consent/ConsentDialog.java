/*
 * Builds and shows the consent prompt in the launcher activity, then wires its yes, no and
 * learn-more views to listener objects. Each listener receives this instance and reaches the
 * activity and the shown dialog through its public fields.
 */
package app.consent;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mygdx.spacemarine.AndroidLauncher;
import com.mygdx.spacemarine.R;

public class ConsentDialog {
    public final AndroidLauncher activity;
    /**
     * This is set only by showConsentDialog, and the yes and no listeners cancel through it, so it
     * stays null until the dialog has been shown once.
     */
    public AlertDialog alertDialog;

    public ConsentDialog (final AndroidLauncher AndroidLauncher){
        this.activity = AndroidLauncher;
    }

    public void showConsentDialog(boolean canDismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.GdxTheme);
        View view = activity.getLayoutInflater().inflate(R.layout.eu_consent, null);

        builder.setView(view)
                .setCancelable(false);
        // With canDismiss false there is no close button, and since the dialog is not cancelable,
        // only the yes or no buttons close it.
        if (canDismiss) builder.setPositiveButton(R.string.dialog_close, null);

        alertDialog = builder.create();
        alertDialog.show();

        // Listeners are attached after show() by looking up ids in the inflated eu_consent layout.
        Button yes = view.findViewById(R.id.btn_eu_consent_yes);
        Button no = view.findViewById(R.id.btn_eu_consent_no);
        yes.setOnClickListener(new ConsentYesListener(this));
        no.setOnClickListener(new ConsentNoListener(this));
        TextView learnMore = view.findViewById(R.id.tv_eu_learn_more);
        learnMore.setOnClickListener(new PrivacyPolicyListener(this));
    }
}
