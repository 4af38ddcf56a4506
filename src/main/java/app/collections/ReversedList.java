package app.collections;

import kotlin.collections.a_2;

import lists.ListIndices;

import ranges.IntegerRange;

import java.util.List;

public class ReversedList<T> extends a_2<T> {
    public final List<T> items;

    @Override
    public T get(int i) {
        boolean z = false;
        // Position i reads from the end, so with three items get(0) returns items.get(2).
        if (i >= 0 && i <= ListIndices.lastIndex(this)) {
            z = true;
        }
        if (z) {
            return this.items.get(ListIndices.lastIndex(this) - i);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Element index ");
        sb.append(i);
        sb.append(" must be in range [");
        sb.append(new IntegerRange(0, ListIndices.lastIndex(this)));
        sb.append("].");
        throw new IndexOutOfBoundsException(sb.toString());
    }

    @Override // kotlin.collections.a_2
    public int e() {
        return this.items.size();
    }

    public ReversedList(List<? extends T> items) {
        // The list is wrapped without copying, so later changes to it show through here.
        this.items = (List<T>) items;
    }
}
