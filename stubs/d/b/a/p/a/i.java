// Stand-in for libGDX AndroidFiles (d.b.a.p.a.i): the real-named AndroidFiles with its paths under
// the names a (external) and b (local).
package d.b.a.p.a;

import android.content.res.AssetManager;
import com.badlogic.gdx.backends.android.AndroidFiles;

public class i extends AndroidFiles {
    public final String a, b;

    public i(AssetManager assets, String localPath, String externalPath) {
        super(assets, localPath, externalPath);
        a = externalPath;
        b = localPath;
    }

    /** internal(path) */
    @Override public h_2 b(String path) { return new h_2(assets, path, a_2.Internal); }
}
