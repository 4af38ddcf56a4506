/*
 * Creates a new Item on each get() call; SingletonHolder.INSTANCE holds one shared provider.
 */
package app.factory;

import inject.Provider;

public final class ItemProvider implements Provider<Item> {
    @Override
    public Item get() {
        return new Item();
    }

    public static final class SingletonHolder {
        public static final ItemProvider INSTANCE = new ItemProvider();
    }
}
