/*
 * Which declarations may be operators.
 */
package unnamed;

/**
 * Two shared RuleCheck constants: member-or-extension functions, or member functions only.
 */
public final class DeclarationKindCheck {
    public static final RuleCheck ANY_RECEIVER = new RuleCheck("must be a member or an extension function");
    public static final RuleCheck MEMBER_ONLY = new RuleCheck("must be a member function");
}
