/*
 * Tests ReversedList as a live, read-only view that serves a backing list from its last element to
 * its first, and checks the message it gives for a bad index.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ReversedListTest {
    @Test
    public void readsFromTheEndAndShowsLaterChanges() {
        List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c"));
        ReversedList<String> reversed = new ReversedList<>(items);
        assertEquals(Arrays.asList("c", "b", "a"), new ArrayList<>(reversed));
        // The list grows after the view is made, and the view follows: "d" is now at reversed
        // index 0 and the size is 4.
        items.add("d");
        assertEquals("d", reversed.get(0));
        assertEquals(4, reversed.size());
    }

    @Test
    public void outOfRangeIndexNamesTheRange() {
        ReversedList<String> reversed = new ReversedList<>(Arrays.asList("a", "b"));
        try {
            reversed.get(2);
            fail();
        } catch (IndexOutOfBoundsException e) {
            // With two elements the valid range is 0 to 1, so index 2 is rejected and the message
            // states that range.
            assertEquals("Element index 2 must be in range [0..1].", e.getMessage());
        }
    }
}
