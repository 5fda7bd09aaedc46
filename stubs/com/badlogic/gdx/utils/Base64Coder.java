// Stand-in for libGDX Base64Coder (real name); the coding itself is in d.b.a.y.c_2.
package com.badlogic.gdx.utils;

import java.nio.charset.StandardCharsets;

public class Base64Coder extends d.b.a.y.c_2 {
    public static String encodeString(String s) { return new String(encode(s.getBytes(StandardCharsets.UTF_8), a)); }
}
