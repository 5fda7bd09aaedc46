// Stand-in for Timber: a(..) formats and writes a debug line to android.util.Log.
package h.a;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message, Object... args) {
        android.util.Log.d("Timber", args.length == 0 ? message : String.format(message, args));
    }
}
