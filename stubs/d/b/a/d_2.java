// Stand-in for libGDX Gdx (d.b.a.d_2, which also holds the Actions factory): the backend objects, the
// same ones as in com.badlogic.gdx.Gdx (set by the Android backend).
package d.b.a;

public class d_2 {
    public static com.badlogic.gdx.Application a;
    public static d.b.a.p.a.l b;
    public static d.b.a.p.a.u d_5;
    public static d.b.a.p.a.i e;
    public static d.b.a.p.a.p f;

    // Actions factory (scene2d helper): new actions each time, no pooling.

    /** Actions.action(type) */
    public static <T extends d.b.a.x.a.a_2> T a(Class<T> type) {
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new d.b.a.y.i("Couldn't create action: " + type.getName(), e);
        }
    }

    /** Actions.alpha(alpha, duration) */
    public static d.b.a.x.a.j.a_2 b(float alpha, float duration) { return c(alpha, duration, null); }

    /** Actions.alpha(alpha, duration, interpolation) */
    public static d.b.a.x.a.j.a_2 c(float alpha, float duration, d.b.a.u.e_2 interpolation) {
        d.b.a.x.a.j.a_2 action = new d.b.a.x.a.j.a_2();
        action.m = alpha;
        action.f = duration;
        action.h = interpolation;
        return action;
    }

    /** Actions.moveBy(amountX, amountY, duration, interpolation) */
    public static d.b.a.x.a.j.e_2 n(float amountX, float amountY, float duration, d.b.a.u.e_2 interpolation) {
        d.b.a.x.a.j.e_2 action = new d.b.a.x.a.j.e_2();
        action.m = amountX;
        action.n = amountY;
        action.f = duration;
        action.h = interpolation;
        return action;
    }

    /** Actions.removeActor() */
    public static d.b.a.x.a.j.i q() { return new d.b.a.x.a.j.i(); }

    /** Actions.run(runnable) */
    public static d.b.a.x.a.j.m s(Runnable runnable) {
        d.b.a.x.a.j.m action = new d.b.a.x.a.j.m();
        action.f = runnable;
        return action;
    }

    /** Actions.sequence(a, b) */
    public static d.b.a.x.a.j.n t(d.b.a.x.a.a_2 first, d.b.a.x.a.a_2 second) {
        d.b.a.x.a.j.n action = new d.b.a.x.a.j.n();
        action.f.c(first);
        action.f.c(second);
        return action;
    }

    /** Actions.sequence(a, b, c) */
    public static d.b.a.x.a.j.n u(d.b.a.x.a.a_2 first, d.b.a.x.a.a_2 second, d.b.a.x.a.a_2 third) {
        d.b.a.x.a.j.n action = t(first, second);
        action.f.c(third);
        return action;
    }
}
