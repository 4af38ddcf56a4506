/*
 * Creates a new Entry on each get() call; SingletonHolder.INSTANCE holds one shared provider.
 */
package app.factory;

import inject.Provider;

public final class EntryProvider implements Provider<Entry> {
    @Override
    public Entry get() {
        return new Entry();
    }

    public static final class SingletonHolder {
        public static final EntryProvider INSTANCE = new EntryProvider();
    }
}
