package v1;

/** Stand-in for an analytics SDK start-up hook (scrambled name v1.u2_2); it does nothing. */
public final class u2_2 {
    public static void a() {
    }
}
