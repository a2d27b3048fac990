/*
 * Requires a number of value parameters; without an argument two, as a delegate provider
 * takes (the receiver and the property).
 */
package unnamed;

public final class ParameterCountCheck extends RuleCheck {
    public final int count;

    public ParameterCountCheck(int count) {
        super("must have " + count + " value parameters");
        this.count = count;
    }

    public ParameterCountCheck() {
        this(2);
    }
}
