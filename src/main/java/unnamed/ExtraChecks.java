/*
 * Rules that one group of operators adds to its checks.
 */
package unnamed;

public final class ExtraChecks {
    public static final RuleCheck INDEX_WRITE = new RuleCheck("last parameter should not have a default value or be a vararg");
    public static final RuleCheck EQUALITY = new RuleCheck("must override ''equals()'' in Any");
    public static final RuleCheck INCREMENT_DECREMENT = new RuleCheck("receiver must be a supertype of the return type");
}
