/*
 * How often a lambda argument is called. Its number is the protobuf enum value.
 */
package unnamed;

public enum InvocationKind {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    public final int number;

    InvocationKind(int number) {
        this.number = number;
    }
}
