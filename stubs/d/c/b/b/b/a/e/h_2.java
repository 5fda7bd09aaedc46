// Stand-in for the switch map over the sign-in client's mode (g() - 1 -> case 1, 2 or 3).
package d.c.b.b.b.a.e;

public final class h_2 {
    private h_2() {
    }

    public static final int[] a = {1, 2, 3};
}
