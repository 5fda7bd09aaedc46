// Stand-in for libGDX scene2d Slider (d.b.a.x.a.k.u): a progress bar whose value jumps to where it is touched.
package d.b.a.x.a.k;

import d.b.a.x.a.f_2;
import d.b.a.x.a.g_2;

public class u extends m {
    public u(float min, float max, float step, boolean vertical, s skin, String styleName) {
        super(min, max, step, vertical, skin.e(styleName, a_2.class));
        D(new g_2() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                follow(x, y);
                return true;
            }
        });
    }

    void follow(float x, float y) {
        // Ignores knob size and padding, unlike libGDX Slider.
        float percent = vertical ? y / o : x / n;
        v0(min + (max - min) * Math.max(0, Math.min(1, percent)));
    }

    /** SliderStyle */
    public static class a_2 extends m.a_2 {
        public a_2() {}
    }
}
