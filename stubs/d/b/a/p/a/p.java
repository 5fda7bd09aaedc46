// Stand-in for libGDX AndroidNet (d.b.a.p.a.p): a(url) = openURI, a browser intent.
package d.b.a.p.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class p {
    private final Activity activity;

    public p(Activity activity) { this.activity = activity; }

    public boolean a(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
