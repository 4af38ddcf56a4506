package components;

import java.util.Set;

/** Hands out the components a factory depends on: one by type, or every one of a type. */
public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> setOf(Class<T> type);
}
