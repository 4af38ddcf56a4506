package app.factory;

public final class EntryProvider implements a9.a_2 {
    @Override
    public Entry get() {
        return new Entry();
    }

    /**
     * Shared instance; get() still builds a new Entry on every call.
     */
    public static final class SingletonHolder {
        public static final EntryProvider INSTANCE = new EntryProvider();
    }
}
