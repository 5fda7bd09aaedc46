// Stand-in for libGDX Preferences (d.b.a.l): the reading side; writing goes through the Android
// backend's editor (d.b.a.p.a.q).
package d.b.a;

public interface l {
    float getFloat(String key, float defaultValue);

    int getInteger(String key, int defaultValue);

    boolean getBoolean(String key, boolean defaultValue);
}
