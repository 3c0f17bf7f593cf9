/*
 * A mutable ListIterator over a List that keeps only an integer cursor, the index of the element
 * next() would return. Each operation reads or writes the list at cursor or cursor − 1 directly.
 * No last-returned element or modification count is kept, so remove and set always act on the
 * element just before the cursor, and changes made to the list elsewhere shift what the cursor
 * points at.
 */
package util;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

public final class ListBackedIterator implements ListIterator, KMutableListIterator {
    public final List list;
    public int cursor;

    /**
     * index is not checked; a value outside 0..size fails only when an element is read.
     */
    public ListBackedIterator(List list, int index) {
        this.list = list;
        this.cursor = index;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // Inserting at the cursor and then advancing keeps the following next() on the same
        // element it would have returned.
        this.list.add(this.cursor, obj);
        this.cursor++;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.list.size();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        int index = this.cursor;
        this.cursor = index + 1;
        return this.list.get(index);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        int index = this.cursor - 1;
        this.cursor = index;
        return this.list.get(index);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        // Example: after next() from 0 the cursor is 1, so remove deletes index 0 and moves the
        // cursor back to 0. At cursor 0 the index is −1 and the list's remove throws.
        int index = this.cursor - 1;
        this.cursor = index;
        this.list.remove(index);
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        this.list.set(this.cursor - 1, obj);
    }
}
