// Stand-in for Box2D Filter (d.b.a.w.a.c_2): a = categoryBits, b = maskBits, c = groupIndex.
package d.b.a.w.a;

public class c_2 {
    public short a = 1, b = -1, c;
}
