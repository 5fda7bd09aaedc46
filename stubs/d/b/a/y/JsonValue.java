// Stand-in for libGDX JsonValue: one node of a parsed JSON tree.
package d.b.a.y;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class JsonValue {
    /** 'o' object, 'a' array, 's' string, 'n' number, 'b' boolean, 'z' null */
    public final char kind;
    /** text of a string, number or boolean */
    public final String text;
    public final ArrayList<JsonValue> items = new ArrayList<>();
    public final LinkedHashMap<String, JsonValue> fields = new LinkedHashMap<>();

    public JsonValue(char kind, String text) { this.kind = kind; this.text = text; }
}
