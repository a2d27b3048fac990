/*
 * Map entry node that is linked into a tree through parent, left and right, and into a circular
 * doubly linked list through prev and next.
 */
package unnamed;

import java.util.Map;

public final class AvlTreeNode implements Map.Entry {
    public AvlTreeNode parent;
    public AvlTreeNode left;
    public AvlTreeNode right;
    public AvlTreeNode next;
    public AvlTreeNode prev;

    public final Object key;
    public Object value;
    public int height;
    public final boolean header;

    /**
     * A header starts as a one-node ring whose next and prev point to itself, with height 0.
     */
    public AvlTreeNode(boolean header) {
        this.key = null;
        this.value = null;
        this.header = header;
        this.next = this;
        this.prev = this;
    }

    /**
     * Splices the new node between prev and next, which should be adjacent in the ring or the
     * nodes between them are cut out; height starts at 1 and value at null.
     */
    public AvlTreeNode(boolean header, AvlTreeNode parent, Object key, AvlTreeNode prev, AvlTreeNode next) {
        this.parent = parent;
        this.key = key;
        this.value = null;
        this.header = header;
        this.height = 1;
        this.prev = prev;
        this.next = next;
        next.prev = this;
        prev.next = this;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Only a header may take a null value; any other node reports through Preconditions.fail
        // and returns null if that call returns.
        boolean isHeader = this.header;
        if (newValue == null && !isHeader) {
            Preconditions.fail("value == null");
            return null;
        }

        Object result = this.value;
        this.value = newValue;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
            // Follows the Map.Entry contract: any entry type with equal key and value is equal,
            // and the hash is key hash XOR value hash.
            return other instanceof Map.Entry
                && ((this.key == null ? ((Map.Entry) other).getKey() == null : this.key.equals(((Map.Entry) other).getKey()))
                && (this.value == null ? ((Map.Entry) other).getValue() == null : this.value.equals(((Map.Entry) other).getValue())));
    }

    @Override
    public final int hashCode() {
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
