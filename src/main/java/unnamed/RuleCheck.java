/*
 * A rule that an operator declaration must pass, told by what it requires.
 */
package unnamed;

public class RuleCheck {
    public final String description;

    public RuleCheck(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
