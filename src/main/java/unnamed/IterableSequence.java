/*
 * A Kotlin sequence over an iterable; kind tells which caller built it.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableSequence implements Sequence<Object> {
    public final int kind;
    public final Iterable<?> items;

    public IterableSequence(int kind, Iterable<?> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) this.items.iterator();
    }
}
