/*
 * Trims surrounding whitespace and keeps the inner spaces, so "  a b " becomes "a b".
 */
package image;

/** Cleans the text typed into the goal form before it is stored. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** The typed text as stored: without the blanks around it. */
    public static String sanitize(String text) {
        return text.trim();
    }
}
