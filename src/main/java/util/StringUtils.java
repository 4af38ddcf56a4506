/*
 * isBlank treats null like empty text, so callers need no separate null check; for example, "   "
 * counts as blank.
 */
package util;

/** Text checks the goal form makes. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text is null, empty or only blanks. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
