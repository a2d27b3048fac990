/*
 * A value that code run later, such as a queued task, reads after it was set.
 */
package unnamed;

public final class ValueRef {
    public final int kind;
    public Object value;

    public ValueRef(int kind) {
        this.kind = kind;
    }
}
