// Stand-in for Play Core's review service: b is the package name, a the connection that runs requests at once, c the logger.
package d.c.b.d.a.f;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

public class g_2 {
    public static final Logger c = new Logger();

    final Context context;
    public final String b;
    public final Connection a = new Connection();

    public g_2(Context context) {
        this.context = context;
        this.b = context.getPackageName();
    }

    public static final class Logger {
        /** Writes a formatted line at the given android.util.Log priority. */
        public void b(int priority, String format, Object[] args) {
            Log.println(priority, "PlayCore", String.format(Locale.ROOT, format, args));
        }
    }

    public static final class Connection {
        public void a(e_2 request) {
            request.run();
        }
    }
}
