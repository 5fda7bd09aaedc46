// Stand-in for libGDX AndroidFiles (real name): internal = the app's assets, local = the app's files dir.
// b(path) = internal(path). d.b.a.p.a.i extends it.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

public class AndroidFiles implements Files, d.b.a.b_2 {
    public final AssetManager assets;
    public final String localPath, externalPath;

    public AndroidFiles(AssetManager assets, String localPath, String externalPath) {
        this.assets = assets;
        this.localPath = localPath;
        this.externalPath = externalPath;
    }

    /** internal(path) */
    public FileHandle b(String path) { return new d.b.a.p.a.h_2(assets, path, a_2.Internal); }

    @Override public FileHandle local(String path) { return new d.b.a.p.a.h_2(assets, path, a_2.Local); }
}
