/*
 * Puts each pair into the given map as key and value and returns that same map; a later pair with
 * a duplicate key overwrites the earlier one.
 */
package app.collections;


import kotlin.Pair;

import java.util.Map;

public class PairMaps {
    public static final <K, V, M extends Map<? super K, ? super V>> M putAllPairs(Iterable<? extends Pair<? extends K, ? extends V>> iterable, M m) {
        for (Pair<? extends K, ? extends V> pair : iterable) {
            m.put(pair.getFirst(), pair.getSecond());
        }
        return m;
    }
}
