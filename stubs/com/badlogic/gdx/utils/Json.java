// Stand-in for libGDX Json (real name, write side; reading is d.b.a.y.n it extends): writes an
// object's non-static, non-transient fields as strict JSON; Arrays as JSON arrays, ObjectMaps as JSON objects.
package com.badlogic.gdx.utils;

import java.lang.reflect.Field;

/**
 * Every value is written as strict JSON with no class tag: the output type from setOutputType and
 * the known type given to toJson are ignored. libGDX Json, by contrast, can write other output
 * types and tags a value whose class differs from the known type.
 */
public class Json extends d.b.a.y.n {
    /** the output is always strict JSON */
    public void setOutputType(JsonWriter.OutputType outputType) {}

    public String toJson(Object object, Class<?> knownType) {
        StringBuilder out = new StringBuilder();
        write(object, out);
        return out.toString();
    }

    private void write(Object value, StringBuilder out) {
        if (value == null) out.append("null");
        else if (value instanceof String || value instanceof Character || value instanceof Enum) string(value.toString(), out);
        else if (value instanceof Number || value instanceof Boolean) out.append(value);
        else if (value instanceof d.b.a.y.a_2) {
            out.append('[');
            d.b.a.y.a_2<?> array = (d.b.a.y.a_2<?>) value;
            for (int k = 0; k < array.d_5; k++) {
                if (k > 0) out.append(',');
                write(array.get(k), out);
            }
            out.append(']');
        } else if (value instanceof ObjectMap) {
            out.append('{');
            for (ObjectMap.b_2<?, ?> entry : (ObjectMap<?, ?>) value) {
                if (out.charAt(out.length() - 1) != '{') out.append(',');
                string(String.valueOf(entry.a), out);
                out.append(':');
                write(entry.b, out);
            }
            out.append('}');
        } else {
            out.append('{');
            try {
                for (Field f : fields(value.getClass())) {
                    if (out.charAt(out.length() - 1) != '{') out.append(',');
                    string(f.getName(), out);
                    out.append(':');
                    write(f.get(value), out);
                }
            } catch (IllegalAccessException ex) {
                throw new d.b.a.y.d0("Error writing " + value.getClass().getName(), ex);
            }
            out.append('}');
        }
    }

    private void string(String s, StringBuilder out) {
        out.append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        out.append('"');
    }
}
