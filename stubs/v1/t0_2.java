package v1;

/** Stand-in for the analytics SDK's options holder (scrambled name v1.t0_2): two key fields. */
public final class t0_2 {
    private static t0_2 instance;

    public String a;
    public String b;

    public static synchronized t0_2 a() {
        if (instance == null) {
            instance = new t0_2();
        }
        return instance;
    }
}
