/*
 * Rules on how many value parameters an operator takes.
 */
package unnamed;

public final class ArityCheck {
    public static final RuleCheck SINGLE = new RuleCheck("must have a single value parameter");
    public static final RuleCheck NONE = new RuleCheck("must have no value parameters");
}
