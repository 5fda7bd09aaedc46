// Stand-in for libGDX StringBuilder (d.b.a.y.j0): length in d_5.
package d.b.a.y;

public class j0 implements CharSequence {
    private char[] chars = new char[16];
    public int d_5;

    public j0 append(CharSequence s) {
        int n = s.length();
        if (d_5 + n > chars.length) chars = java.util.Arrays.copyOf(chars, (d_5 + n) * 2);
        for (int k = 0; k < n; k++) chars[d_5 + k] = s.charAt(k);
        d_5 += n;
        return this;
    }

    public void setLength(int length) {
        if (length > chars.length) chars = java.util.Arrays.copyOf(chars, length);
        if (length > d_5) java.util.Arrays.fill(chars, d_5, length, '\0');
        d_5 = length;
    }

    @Override public int length() { return d_5; }

    @Override public char charAt(int index) {
        // A negative index passes this check and throws ArrayIndexOutOfBoundsException from the
        // array, where libGDX throws StringIndexOutOfBoundsException.
        if (index >= d_5) throw new StringIndexOutOfBoundsException(index);
        return chars[index];
    }

    @Override public CharSequence subSequence(int start, int end) { return toString().substring(start, end); }

    @Override public String toString() { return new String(chars, 0, d_5); }
}
