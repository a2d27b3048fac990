/*
 * Requires an Int result.
 */
package unnamed;

public final class IntReturnCheck {
    public static final RuleCheck INSTANCE = new RuleCheck("must return Int");
}
