package v1;

/** Stand-in for the analytics SDK's logger (scrambled name v1.l1_2); it logs nothing. */
public final class l1_2 {
    /** Logging on or off. */
    public static boolean a;

    /** Log level. */
    public static int b;

    public static void a(int level, String tag, String message) {
    }
}
