/*
 * Requires a Boolean result.
 */
package unnamed;

public final class BooleanReturnCheck {
    public static final RuleCheck INSTANCE = new RuleCheck("must return Boolean");
}
