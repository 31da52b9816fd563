package com.google.firebase.database.collection;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Stand-in for Firebase's immutable sorted set (Firebase is not served here): {@code b} gives a
 * copy with an item inserted, {@code e} a copy without it.
 */
public final class ImmutableSortedSet<T> implements Iterable<T> {
    private final TreeSet<T> items;

    public ImmutableSortedSet(Comparator<? super T> comparator) {
        this.items = new TreeSet<>(comparator);
    }

    private ImmutableSortedSet(TreeSet<T> items) {
        this.items = items;
    }

    public ImmutableSortedSet<T> b(T item) {
        TreeSet<T> copy = new TreeSet<>(items);
        copy.add(item);
        return new ImmutableSortedSet<>(copy);
    }

    public ImmutableSortedSet<T> e(T item) {
        TreeSet<T> copy = new TreeSet<>(items);
        copy.remove(item);
        return new ImmutableSortedSet<>(copy);
    }

    public boolean contains(T item) {
        return items.contains(item);
    }

    public int size() {
        return items.size();
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableSet(items).iterator();
    }
}
