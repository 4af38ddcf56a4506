package app.factory;

public final class ItemProvider implements a9.a_2 {
    @Override
    public Item get() {
        return new Item();
    }

    /**
     * Shared instance; get() still builds a new Item on every call.
     */
    public static final class SingletonHolder {
        public static final ItemProvider INSTANCE = new ItemProvider();
    }
}
