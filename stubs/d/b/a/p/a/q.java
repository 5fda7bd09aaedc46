// Stand-in for libGDX AndroidPreferences (d.b.a.p.a.q) on SharedPreferences: a() = edit() (the
// editor kept in b until the caller applies it), reads through d.b.a.l.
package d.b.a.p.a;

import android.content.SharedPreferences;

public class q implements d.b.a.l {
    private final SharedPreferences preferences;
    public SharedPreferences.Editor b;

    public q(SharedPreferences preferences) { this.preferences = preferences; }

    public void a() {
        if (b == null) b = preferences.edit();
    }

    @Override public float getFloat(String key, float defaultValue) { return preferences.getFloat(key, defaultValue); }

    @Override public int getInteger(String key, int defaultValue) { return preferences.getInt(key, defaultValue); }

    @Override public boolean getBoolean(String key, boolean defaultValue) { return preferences.getBoolean(key, defaultValue); }
}
