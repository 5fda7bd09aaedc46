// Stand-in for a Box2D callback interface (d.b.a.w.a.g_2), only ever instantiated empty.
package d.b.a.w.a;

public interface g_2 {
}
