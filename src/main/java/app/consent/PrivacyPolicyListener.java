/*
 * Opens a scrollable dialog with the app's privacy policy link, a partners caption and one link
 * per ad provider known to the Consent SDK. Each link is built as an HTML anchor, rendered with
 * Html.fromHtml and made clickable through LinkMovementMethod. The views stack in a vertical
 * LinearLayout inside a ScrollView, so a long provider list stays reachable.
 */
package app.consent;

import android.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.consent.AdProvider;
import com.google.ads.consent.ConsentData;
import com.google.ads.consent.ConsentInformation;
import com.mygdx.spacemarine.R;

import java.util.ArrayList;

import app.util.StringBuilders;

public final class PrivacyPolicyListener implements android.view.View.OnClickListener {
    public final ConsentDialog dialog;

    // Shows the privacy policy link followed by links to the ad providers' policies.
    @Override
    public final void onClick(android.view.View view) {
        ConsentDialog dialog = this.dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(dialog.activity, R.style.MyAlertDialogStyle);
        ScrollView scrollView = new ScrollView(dialog.activity);
        LinearLayout layout = new LinearLayout(dialog.activity);
        // 1 is LinearLayout.VERTICAL, so each link gets its own row.
        layout.setOrientation(1);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; with 40 and 20 px margins
        // these params are used for the policy link and every provider link.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(40, 20, 40, 20);
        TextView policyLink = new TextView(dialog.activity);
        policyLink.setText(Html.fromHtml(StringBuilders.from("<a href=https://privacy-policy.example/privacy.html>")
                .append(dialog.activity.getResources().getString(R.string.app_name)).append("</a>").toString()));
        policyLink.setMovementMethod(LinkMovementMethod.getInstance());
        layout.addView(policyLink, params);
        TextView partnersText = new TextView(dialog.activity);
        partnersText.setText(R.string.google_partners);
        partnersText.setPadding(40, 40, 40, 20);
        layout.addView(partnersText);
        ConsentInformation information = ConsentInformation.getInstance(dialog.activity);
        ArrayList<AdProvider> providers;
        // The provider list is copied into a new ArrayList while holding the ConsentInformation
        // monitor, so the loop below iterates this copy.
        synchronized (information) {
            ConsentData data = information.loadConsentData();
            providers = new ArrayList<>(data.getAdProviders());
        }
        for (AdProvider provider : providers) {
            // Example: a provider named P with policy URL U becomes the anchor <a href=U>P</a>,
            // which shows P as clickable text.
            String link = StringBuilders.from("<a href=").append(provider.getPrivacyPolicyUrlString()).append(">")
                    .append(provider.getName()).append("</a>").toString();
            TextView providerLink = new TextView(dialog.activity);
            providerLink.setText(Html.fromHtml(link));
            providerLink.setMovementMethod(LinkMovementMethod.getInstance());
            layout.addView(providerLink, params);
        }
        scrollView.addView(layout);
        // The close button has a null listener, so it only dismisses this dialog and leaves the
        // consent dialog beneath it open.
        builder.setTitle(R.string.privacy_policy).setView(scrollView).setPositiveButton(R.string.dialog_close, null);
        builder.create().show();
    }

    public PrivacyPolicyListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }
}
