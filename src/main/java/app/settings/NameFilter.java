/*
 * Two-argument Kotlin function used as a search predicate over adapter items: it takes an item and
 * a query and returns whether the item passes.
 */
package app.settings;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import com.mikepenz.aboutlibraries.ui.item.SimpleLibraryItem;

import kotlin.jvm.internal.Intrinsics;

import com.mikepenz.fastadapter.IItem;

/**
 * Matches library items whose name contains the query, ignoring case. A missing or blank query
 * matches every item.
 */
public final class NameFilter extends Lambda implements Function2 {
    /**
     * Shared instance; the class has no fields, so one object serves every call.
     */
    public static final NameFilter INSTANCE = new NameFilter();

    public NameFilter() {
        // Declares an arity of 2 to the Kotlin Lambda base.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        IItem item = (IItem) o;
        CharSequence str = (CharSequence) o1;
        Intrinsics.checkNotNullParameter(item, "item");
        boolean matches = true;
        // A null or blank query leaves matches true, so every item passes; otherwise only
        // LibraryItem and SimpleLibraryItem are tested and any other item type is rejected.
        if (str != null && !StringsKt.isBlank(str)) {
            if (item instanceof com.mikepenz.aboutlibraries.ui.item.LibraryItem) {
                // Case-insensitive substring test on the library name: the query "json" matches a
                // library named "org.JSON".
                matches = StringsKt.contains(((com.mikepenz.aboutlibraries.ui.item.LibraryItem) item).getLibrary$aboutlibraries().getLibraryName(), str, true);
            } else if (!(item instanceof SimpleLibraryItem)) {
                matches = false;
            } else {
                matches = StringsKt.contains(((SimpleLibraryItem) item).getLibrary$aboutlibraries().getLibraryName(), str, true);
            }
        }
        return matches;
    }
}
