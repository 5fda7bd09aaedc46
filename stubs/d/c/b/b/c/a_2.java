// Stand-in for Play services' shared static helpers: ads error log and argument checks.
package d.c.b.b.c;

import android.text.TextUtils;
import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void g3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static String i(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void c(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static <T> T m(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static boolean H(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
