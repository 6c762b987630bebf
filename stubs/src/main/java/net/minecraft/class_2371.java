// Stand-in for Minecraft's DefaultedList (net.minecraft.util.collection.DefaultedList): a list, fixed-size when it has a default.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E initialElement;

    private class_2371(List<E> delegate, E initialElement) { this.delegate = delegate; this.initialElement = initialElement; }

    public static <E> class_2371<E> method_10211() { return new class_2371<>(new ArrayList<>(), null); } // of
    @SuppressWarnings("unchecked")
    public static <E> class_2371<E> method_10213(int size, E defaultValue) { // ofSize
        Object[] items = new Object[size];
        Arrays.fill(items, defaultValue);
        return new class_2371<>(Arrays.asList((E[]) items), defaultValue);
    }

    @Override public E get(int i) { return delegate.get(i); }
    /**
     * A null element is accepted here; Minecraft's list rejects null in set and add.
     */
    @Override public E set(int i, E e) { return delegate.set(i, e); }
    @Override public void add(int i, E e) { delegate.add(i, e); }
    @Override public E remove(int i) { return delegate.remove(i); }
    @Override public int size() { return delegate.size(); }
    @Override public void clear() {
        if (initialElement == null) delegate.clear(); else for (int i = 0; i < size(); i++) set(i, initialElement);
    }
}
