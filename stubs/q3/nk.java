package q3;

/** Stand-in for the ads SDK's flag reader (scrambled name q3.nk): each flag reads as its default. */
public final class nk {
    public static final nk d = new nk();

    public final Reader c = new Reader();

    public static final class Reader {
        public <T> T a(vn<T> flag) {
            return flag.value;
        }
    }
}
