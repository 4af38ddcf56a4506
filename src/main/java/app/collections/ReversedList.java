/*
 * Shows a list in reverse order as a view: the constructor keeps the given list instead of copying
 * it, so later changes to that list show through.
 */
package app.collections;

import kotlin.collections.AbstractList;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntRange;

import java.util.List;

public class ReversedList<T> extends AbstractList<T> {
    public final List<T> items;

    @Override
    public T get(int i) {
        boolean z = false;
        // Valid indices run from 0 to size - 1. For size 3, index 0 reads items[2] and index 2
        // reads items[0]. An empty list rejects every index.
        if (i >= 0 && i <= CollectionsKt.getLastIndex(this)) {
            z = true;
        }
        if (z) {
            return this.items.get(CollectionsKt.getLastIndex(this) - i);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Element index ");
        sb.append(i);
        sb.append(" must be in range [");
        sb.append(new IntRange(0, CollectionsKt.getLastIndex(this)));
        sb.append("].");
        throw new IndexOutOfBoundsException(sb.toString());
    }

    @Override // kotlin.collections.AbstractList
    public int getSize() {
        return this.items.size();
    }

    public ReversedList(List<? extends T> items) {
        this.items = (List<T>) items;
    }
}
