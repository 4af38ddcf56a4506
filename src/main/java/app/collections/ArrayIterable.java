package app.collections;

import com.google.android.gms.internal.ads.j9_2;

import sequences.ValueSequence;

import java.util.Iterator;

public final class ArrayIterable implements ValueSequence<Object> {
    public final Object[] array;

    /**
     * Keeps the caller's array itself, not a copy.
     */
    public ArrayIterable(Object[] objects) {
        this.array = objects;
    }

    @Override
    public Iterator<Object> iterator() {
        return new j9_2(this.array);
    }
}
