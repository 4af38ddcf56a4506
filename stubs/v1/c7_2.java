package v1;

/**
 * Stand-in for the analytics SDK's registry of configuration observers (scrambled name v1.c7_2):
 * the fields AppStart subscribes to; nothing is ever published.
 */
public final class c7_2 {
    private static c7_2 instance;

    public final Source a = new Source(), b = new Source(), c = new Source(), d = new Source(),
            e = new Source(), f = new Source(), g = new Source(), h = new Source(), i = new Source(),
            j = new Source(), k = new Source(), l = new Source(), n = new Source(), o = new Source(),
            p = new Source();

    public static synchronized c7_2 a() {
        if (instance == null) {
            instance = new c7_2();
        }
        return instance;
    }

    /** One configuration source: k subscribes an observer, a refreshes; both do nothing here. */
    public static final class Source {
        public boolean z;

        public void k(Object observer) {
        }

        public void a() {
        }
    }
}
