// Stand-in for libGDX Base64Coder (d.b.a.y.c_2): standard Base64 with '=' padding; the char map a
// holds the alphabet and its decoding table b.
package d.b.a.y;

public class c_2 {
    public static final a a = new a('+', '/');

    /** CharMap */
    public static class a {
        final char[] encoding = new char[64];
        public final byte[] b = new byte[128];

        a(char c62, char c63) {
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" + c62 + c63;
            java.util.Arrays.fill(b, (byte) -1);
            for (int k = 0; k < 64; k++) {
                encoding[k] = alphabet.charAt(k);
                b[encoding[k]] = (byte) k;
            }
        }
    }

    protected static char[] encode(byte[] in, a map) {
        char[] out = new char[(in.length + 2) / 3 * 4];
        for (int i = 0, o = 0; i < in.length; i += 3, o += 4) {
            int n = (in[i] & 0xff) << 16 | (i + 1 < in.length ? (in[i + 1] & 0xff) << 8 : 0)
                    | (i + 2 < in.length ? in[i + 2] & 0xff : 0);
            out[o] = map.encoding[n >>> 18];
            out[o + 1] = map.encoding[n >>> 12 & 63];
            out[o + 2] = i + 1 < in.length ? map.encoding[n >>> 6 & 63] : '=';
            out[o + 3] = i + 2 < in.length ? map.encoding[n & 63] : '=';
        }
        return out;
    }

    /** decode(in, offset, length, decodingMap); malformed input throws IllegalArgumentException */
    public static byte[] a(char[] in, int offset, int length, byte[] map) {
        if (length % 4 != 0) throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
        int end = offset + length;
        while (end > offset && in[end - 1] == '=') end--;
        int count = end - offset;
        // libGDX Base64Coder strips any number of trailing '=' with no such check; here more than
        // two padding characters throw IllegalArgumentException.
        if (length - count > 2) throw new IllegalArgumentException("Illegal padding in Base64 encoded data.");
        byte[] out = new byte[count * 3 / 4];
        int bits = 0, buffered = 0, o = 0;
        for (int i = offset; i < end; i++) {
            char ch = in[i];
            int v = ch < 128 ? map[ch] : -1;
            if (v < 0) throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            bits = bits << 6 | v;
            buffered += 6;
            if (buffered >= 8) {
                buffered -= 8;
                out[o++] = (byte) (bits >>> buffered);
            }
        }
        return out;
    }
}
