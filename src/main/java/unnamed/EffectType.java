/*
 * What an effect declares. Its number is the protobuf enum value.
 */
package unnamed;

public enum EffectType {
    RETURNS_CONSTANT(0),
    CALLS(1),
    RETURNS_NOT_NULL(2);

    public final int number;

    EffectType(int number) {
        this.number = number;
    }
}
