// Stand-in for libGDX InputMultiplexer (d.b.a.h_2): hands each event to its processors in order until
// one handles it.
package d.b.a;

import java.util.function.Predicate;

/**
 * Passes each event to its processors in order until one returns true; the list is fixed at
 * construction, with no add or remove as in libGDX.
 */
public class h_2 implements i {
    private final i[] processors;

    public h_2(i... processors) { this.processors = processors.clone(); }

    private boolean any(Predicate<i> event) {
        for (i processor : processors) if (processor != null && event.test(processor)) return true;
        return false;
    }

    @Override public boolean v(int keycode) { return any(p -> p.v(keycode)); }

    @Override public boolean p(int keycode) { return any(p -> p.p(keycode)); }

    @Override public boolean f(char character) { return any(p -> p.f(character)); }

    @Override public boolean c(int x, int y, int pointer, int button) { return any(p -> p.c(x, y, pointer, button)); }

    @Override public boolean e(int x, int y, int pointer, int button) { return any(p -> p.e(x, y, pointer, button)); }

    @Override public boolean n(int x, int y, int pointer) { return any(p -> p.n(x, y, pointer)); }

    @Override public boolean d(int x, int y) { return any(p -> p.d(x, y)); }

    @Override public boolean k(float amountX, float amountY) { return any(p -> p.k(amountX, amountY)); }
}
