/*
 * Wraps an object array as a Kotlin Sequence, so each call to iterator starts a fresh pass over
 * the same array.
 */
package app.collections;

import kotlin.jvm.internal.ArrayIteratorKt;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class ArrayIterable implements Sequence<Object> {
    public final Object[] array;

    public ArrayIterable(Object[] objects) {
        this.array = objects;
    }

    @Override
    public Iterator<Object> iterator() {
        return ArrayIteratorKt.iterator(this.array);
    }
}
