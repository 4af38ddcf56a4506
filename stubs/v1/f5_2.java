package v1;

/**
 * Stand-in for the analytics SDK's configuration holder (scrambled name v1.f5_2): fifteen
 * settings, none set, since no service is rebuilt.
 */
public final class f5_2 {
    public static f5_2 p;

    public Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public f5_2(int flags) {
    }
}
