/*
 * Checks two small collection helpers: ArrayIterable iterates the very array it was given, and
 * PairMaps.putAllPairs copies pairs into a caller-supplied map and returns that same map.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import org.junit.Test;

public class ArrayIterableAndPairMapsTest {
    @Test
    public void arrayIterableWalksTheCallersArrayItself() {
        Object[] array = {"a", "b"};
        ArrayIterable sequence = new ArrayIterable(array);
        // The change is made after construction and still shows up when iterating, so the wrapper
        // reads the caller's array rather than a snapshot of it.
        array[1] = "c";
        List<Object> seen = new ArrayList<>();
        sequence.iterator().forEachRemaining(seen::add);
        assertEquals(Arrays.asList("a", "c"), seen);
    }

    @Test
    public void putAllPairsFillsTheGivenMapAndLaterKeysWin() {
        Map<String, Integer> map = new LinkedHashMap<>();
        Map<String, Integer> result = PairMaps.putAllPairs(
                Arrays.asList(new Pair<>("a", 1), new Pair<>("b", 2), new Pair<>("a", 3)), map);
        assertSame(map, result);
        assertEquals(Map.of("a", 3, "b", 2), map);
    }
}
