// Stand-in for libGDX AssetErrorListener (d.b.a.n.b_2); the stand-in AssetManager throws instead.
package d.b.a.n;

public interface b_2 {
}
