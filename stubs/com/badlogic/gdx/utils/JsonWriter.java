// Stand-in for libGDX JsonWriter (real name); only its OutputType is used.
package com.badlogic.gdx.utils;

public class JsonWriter {
    public enum OutputType { json, javascript, minimal }
}
