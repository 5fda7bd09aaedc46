// Stand-in for libGDX Files (real name).
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    FileHandle local(String path);
}
