// Stand-in for libGDX AndroidFileHandle (d.b.a.p.a.h_2): b() = exists(), l() = readString().
package d.b.a.p.a;

import android.content.res.AssetManager;
import com.badlogic.gdx.files.FileHandle;

public class h_2 extends FileHandle {
    public h_2(AssetManager assets, String path, d.b.a.b_2.a_2 type) { super(assets, path, type); }

    public boolean b() { return exists(); }

    public String l() { return readString(); }
}
