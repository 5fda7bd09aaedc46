// Stand-in for libGDX scene2d ImageButton (d.b.a.x.a.k.i): a button with its own style class.
package d.b.a.x.a.k;

public class i extends b_2 {
    /**
     * No image child is added, unlike libGDX ImageButton.
     */
    public i(a_2 style) { super(style); }

    /** setStyle(style) */
    public void Y0(a_2 style) { style(style); }

    /** ImageButtonStyle */
    public static class a_2 extends b_2.a_2 {
        public a_2() {}
    }
}
