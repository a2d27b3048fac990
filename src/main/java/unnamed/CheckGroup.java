/*
 * Operators that share rules: one name, a set of names or a name pattern, with the checks a
 * declaration must pass and one added rule.
 */
package unnamed;

import java.util.Collection;
import java.util.regex.Pattern;

public final class CheckGroup {
    public final SymbolName name;
    public final Pattern pattern;
    public final Collection<SymbolName> names;
    public final RuleCheck extraCheck;
    public final RuleCheck[] checks;

    public CheckGroup(SymbolName name, Pattern pattern, Collection<SymbolName> names, RuleCheck extraCheck, RuleCheck[] checks) {
        this.name = name;
        this.pattern = pattern;
        this.names = names;
        this.extraCheck = extraCheck;
        this.checks = checks;
    }

    public CheckGroup(SymbolName name, RuleCheck[] checks) {
        this(name, null, null, PatternChecks.DEFAULT, checks);
    }

    public CheckGroup(SymbolName name, RuleCheck[] checks, RuleCheck extraCheck) {
        this(name, null, null, extraCheck, checks);
    }

    public CheckGroup(Collection<SymbolName> names, RuleCheck[] checks) {
        this(null, null, names, PatternChecks.DEFAULT, checks);
    }

    public CheckGroup(Collection<SymbolName> names, RuleCheck[] checks, RuleCheck extraCheck) {
        this(null, null, names, extraCheck, checks);
    }

    /** Whether a function of this name falls under the group. */
    public boolean appliesTo(SymbolName functionName) {
        return functionName.equals(this.name)
                || this.names != null && this.names.contains(functionName)
                || this.pattern != null && this.pattern.matcher(functionName.name).matches();
    }
}
