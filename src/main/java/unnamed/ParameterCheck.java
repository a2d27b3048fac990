/*
 * Rules on the value parameters themselves.
 */
package unnamed;

public final class ParameterCheck {
    /**
     * Both are plain RuleChecks whose toString returns this description text, as it is reported
     * wherever the check fails.
     */
    public static final RuleCheck NO_DEFAULTS = new RuleCheck("should not have varargs or parameters with default values");
    public static final RuleCheck DELEGATE_PARAMETERS = new RuleCheck("second parameter must be of type KProperty<*> or its supertype");
}
