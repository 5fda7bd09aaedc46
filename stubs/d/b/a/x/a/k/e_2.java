// Stand-in for libGDX scene2d Dialog (d.b.a.x.a.k.e_2): content table E0 over button table F0; a click on a button in H0
// hands its value to N0 (result), then hides the dialog unless I0 (cancelHide) was set.
package d.b.a.x.a.k;

import d.b.a.x.a.b_2;

public class e_2 extends g0 {
    public final x E0, F0; // contentTable, buttonTable
    public final d.b.a.y.v<b_2, Object> H0 = new d.b.a.y.v<>(); // values
    public boolean I0; // cancelHide
    public b_2 J0, K0; // previousKeyboardFocus, previousScrollFocus
    public final d.b.a.x.a.g_2 M0; // ignoreTouchDown

    public e_2(String title, s skin, String windowStyleName) {
        super(title, skin, windowStyleName);
        E0 = new x(skin);
        F0 = new x(skin);
        B0(E0).c().d();
        S0();
        // Unlike libGDX, the button table gets no fillX, and no default spacing or modal flag is
        // set.
        B0(F0);
        F0.D(new d.b.a.x.a.l.d_2() {
            @Override
            public void b(d.b.a.x.a.l.d_2.a_2 event, b_2 actor) {
                if (H0.k(actor) < 0) return;
                N0(H0.e(actor));
                if (!I0) O0();
                I0 = false;
            }
        });
        M0 = new d.b.a.x.a.g_2() {
            @Override
            public boolean i(d.b.a.x.a.f_2 event, float x, float y, int pointer, int button) {
                event.cancel();
                return false;
            }
        };
    }

    /** result(object): called with the value of the clicked button */
    protected void N0(Object object) {}

    /** hide(): gives the focus back, fades out in 0.4 s and leaves the stage, ignoring touches meanwhile */
    public void O0() {
        d.b.a.x.a.h_2 stage = c;
        if (stage != null) {
            if (stage.n == null || stage.n.P(this)) stage.I(J0 != null && J0.c == null ? null : J0);
            if (stage.o == null || stage.o.P(this)) stage.J(K0 != null && K0.c == null ? null : K0);
        }
        f.c(M0);
        d.b.a.x.a.j.m stopIgnoring = new d.b.a.x.a.j.m();
        stopIgnoring.f = () -> f.I(M0, true);
        B(d.b.a.d_2.u(d.b.a.d_2.c(0, 0.4f, d.b.a.u.e_2.k), stopIgnoring, d.b.a.d_2.q()));
    }
}
