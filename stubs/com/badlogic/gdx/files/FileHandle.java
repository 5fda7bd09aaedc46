// Stand-in for libGDX FileHandle (real name): a path of a file type. Internal files are the app's assets
// (Android AssetManager), Local files live in the app's files dir, External ones in its external files dir.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidFiles;
import d.b.a.b_2;
import d.b.a.y.i;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileHandle {
    private final AssetManager assets;
    private final String path;
    private final b_2.a_2 type;

    /** assets may be null: the backend's are used then */
    public FileHandle(AssetManager assets, String path, b_2.a_2 type) {
        this.assets = assets;
        this.type = type;
        String p = path.replace('\\', '/');
        while (p.startsWith("./")) p = p.substring(2);
        // fold "dir/../" so that relative names (a page image beside its atlas) reach the asset
        for (int k; (k = p.indexOf("/../")) > 0; ) {
            int start = p.lastIndexOf('/', k - 1) + 1;
            p = p.substring(0, start) + p.substring(k + 4);
        }
        this.path = p;
    }

    public String path() { return path; }

    public String name() { return path.substring(path.lastIndexOf('/') + 1); }

    public FileHandle parent() {
        int slash = path.lastIndexOf('/');
        return new FileHandle(assets, slash < 0 ? "" : path.substring(0, slash), type);
    }

    public FileHandle child(String name) {
        return new FileHandle(assets, path.isEmpty() ? name : path + "/" + name, type);
    }

    private AndroidFiles backend() { return (AndroidFiles) Gdx.files; }

    private File file() {
        switch (type) {
            case Local: return new File(backend().localPath, path);
            case External: return new File(backend().externalPath, path);
            default: return new File(path);
        }
    }

    private boolean isAsset() { return type == b_2.a_2.Internal || type == b_2.a_2.Classpath; }

    public InputStream read() {
        try {
            // Classpath files are opened from the assets here; libGDX loads them as class-loader
            // resources.
            if (isAsset()) return (assets != null ? assets : backend().assets).open(path);
            return new FileInputStream(file());
        } catch (IOException ex) {
            throw new i("Error reading file: " + path + " (" + type + ")", ex);
        }
    }

    public String readString() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException ex) {
            throw new i("Error reading file: " + path + " (" + type + ")", ex);
        }
    }

    public boolean exists() {
        if (!isAsset()) return file().exists();
        try {
            read().close();
            return true;
        } catch (RuntimeException | IOException ex) {
            return false;
        }
    }

    public void writeString(String text, boolean append) {
        if (isAsset()) throw new i("Cannot write to an " + type + " file: " + path);
        File f = file();
        if (f.getParentFile() != null) f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f, append)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ex) {
            throw new i("Error writing file: " + path + " (" + type + ")", ex);
        }
    }

    @Override public String toString() { return path; }
}
