// Stand-in for libGDX Gdx (obfuscated d.b.a.d_2, which also holds the Actions factory): the backend objects, the
// same ones as in com.badlogic.gdx.Gdx (set by the Android backend).
package d.b.a;

public class d_2 {
    public static d.b.a.a a;
    public static d.b.a.p.a.l b;
    public static d.b.a.p.a.u d_5;
    public static d.b.a.p.a.i e;
    public static d.b.a.p.a.p f;
}
