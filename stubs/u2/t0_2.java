package u2;

/** Stand-in for the ads SDK's logger (scrambled name u2.t0_2); it logs nothing. */
public final class t0_2 {
    public static void f(String message) {
    }

    public static void g(String message, Throwable error) {
    }

    public static void j(String message, Throwable error) {
    }
}
