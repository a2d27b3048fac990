/*
 * Feature-flag overrides of the stable channel: the defaults, with no experimental flag on.
 */
package unnamed;

public final class FlagOverrideDefault {
    public final int kind;

    public FlagOverrideDefault(int kind) {
        this.kind = kind;
    }
}
