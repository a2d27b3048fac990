/*
 * Requires a Unit result.
 */
package unnamed;

public final class UnitReturnCheck {
    public static final RuleCheck INSTANCE = new RuleCheck("must return Unit");
}
