// Stand-in for libGDX JsonReader (d.b.a.y.o): parses strict JSON into a JsonValue tree; bad input
// throws d.b.a.y.d0.
package d.b.a.y;

public class o {
    private char[] chars;
    private int at, end;

    /** parse(data, offset, length) */
    public JsonValue e(char[] data, int offset, int length) {
        chars = data;
        at = offset;
        end = offset + length;
        JsonValue root = value();
        skip();
        if (at < end) throw error("unexpected text");
        return root;
    }

    private d0 error(String what) { return new d0("Error parsing JSON at " + at + ": " + what); }

    private void skip() { while (at < end && Character.isWhitespace(chars[at])) at++; }

    private boolean take(char c) {
        skip();
        if (at < end && chars[at] == c) { at++; return true; }
        return false;
    }

    private void expect(char c) { if (!take(c)) throw error("expected '" + c + "'"); }

    /**
     * An unquoted word other than true, false or null fails as a bad value here; libGDX JsonReader
     * reads such a word as a string.
     */
    private JsonValue value() {
        skip();
        if (at >= end) throw error("unexpected end");
        char c = chars[at];
        if (c == '{') {
            at++;
            JsonValue node = new JsonValue('o', null);
            if (take('}')) return node;
            do {
                skip();
                String name = string();
                expect(':');
                node.fields.put(name, value());
            } while (take(','));
            expect('}');
            return node;
        }
        if (c == '[') {
            at++;
            JsonValue node = new JsonValue('a', null);
            if (take(']')) return node;
            do node.items.add(value()); while (take(','));
            expect(']');
            return node;
        }
        if (c == '"') return new JsonValue('s', string());
        for (String word : new String[] {"true", "false", "null"}) {
            if (new String(chars, at, Math.min(word.length(), end - at)).equals(word)) {
                at += word.length();
                return new JsonValue(word.equals("null") ? 'z' : 'b', word);
            }
        }
        int start = at;
        while (at < end && "+-0123456789.eE".indexOf(chars[at]) >= 0) at++;
        String number = new String(chars, start, at - start);
        try {
            Double.parseDouble(number);
        } catch (NumberFormatException ex) {
            throw error("bad value");
        }
        return new JsonValue('n', number);
    }

    private String string() {
        if (at >= end || chars[at] != '"') throw error("expected a string");
        at++;
        StringBuilder out = new StringBuilder();
        while (true) {
            if (at >= end) throw error("unterminated string");
            char c = chars[at++];
            if (c == '"') return out.toString();
            if (c != '\\') { out.append(c); continue; }
            if (at >= end) throw error("unterminated string");
            char e = chars[at++];
            switch (e) {
                case 'n': out.append('\n'); break;
                case 't': out.append('\t'); break;
                case 'r': out.append('\r'); break;
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'u':
                    if (at + 4 > end) throw error("bad escape");
                    try {
                        out.append((char) Integer.parseInt(new String(chars, at, 4), 16));
                    } catch (NumberFormatException ex) {
                        throw error("bad escape");
                    }
                    at += 4;
                    break;
                default: out.append(e);
            }
        }
    }
}
