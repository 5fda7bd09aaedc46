// Stand-in for libGDX JsonValue (obfuscated, name d.b.a.y.p chosen here): one node of a parsed JSON tree.
package d.b.a.y;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class p {
    /** 'o' object, 'a' array, 's' string, 'n' number, 'b' boolean, 'z' null */
    public final char kind;
    /** text of a string, number or boolean */
    public final String text;
    public final ArrayList<p> items = new ArrayList<>();
    public final LinkedHashMap<String, p> fields = new LinkedHashMap<>();

    public p(char kind, String text) { this.kind = kind; this.text = text; }
}
