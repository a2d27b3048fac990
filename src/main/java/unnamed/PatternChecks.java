/*
 * The added rule of groups that have none of their own.
 */
package unnamed;

public final class PatternChecks {
    public static final RuleCheck DEFAULT = new RuleCheck("no further requirement");
}
