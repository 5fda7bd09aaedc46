package app.util;

/**
 * Starts a StringBuilder from a given text, for chained appends.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /**
     * A null text throws NullPointerException, as StringBuilder(String) does.
     */
    public static StringBuilder from(String text) {
        return new StringBuilder(text);
    }
}
