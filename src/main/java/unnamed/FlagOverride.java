/*
 * Feature-flag overrides of the nightly (kind 0) and developer (kind 1) channels.
 */
package unnamed;

public final class FlagOverride {
    public final int kind;

    public FlagOverride(int kind) {
        this.kind = kind;
    }
}
