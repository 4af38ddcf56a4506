/*
 * Checks that NameFilter keeps a library item when the query is a case-insensitive substring of
 * the library's name, for both the full and the simple item type, and keeps everything for a blank
 * or null query.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.entity.Library;
import com.mikepenz.aboutlibraries.ui.item.LibraryItem;
import com.mikepenz.aboutlibraries.ui.item.SimpleLibraryItem;
import java.util.Collections;
import org.junit.Test;

public class NameFilterTest {
    /**
     * Builds a Library in which only the name differs; the filter reads nothing else.
     */
    static Library library(String name) {
        return new Library("id", false, false, name, "", "", "", "", "", "", Collections.emptySet(), true, "", "");
    }

    @Test
    public void matchesLibraryNamesIgnoringCaseAndBlankMatchesAll() {
        LibraryItem full = new LibraryItem(library("FastAdapter"), new LibsBuilder());
        SimpleLibraryItem simple = new SimpleLibraryItem(library("RxJava"), new LibsBuilder());
        assertEquals(true, NameFilter.INSTANCE.invoke(full, "fAST"));
        // "rx" is not in "FastAdapter" in any case, so the item is filtered out.
        assertEquals(false, NameFilter.INSTANCE.invoke(full, "rx"));
        assertEquals(true, NameFilter.INSTANCE.invoke(simple, "JAVA"));
        assertEquals(true, NameFilter.INSTANCE.invoke(simple, "  "));
        assertEquals(true, NameFilter.INSTANCE.invoke(simple, null));
    }
}
