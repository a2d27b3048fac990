/*
 * Names of the operator functions, and the pattern of the componentN functions.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Each constant wraps the operator's method name as written in source, for example "rangeUntil"
 * for the open range, so lookups compare against these exact spellings.
 */
public final class OperatorNames {
    public static final SymbolName INDEX_READ = new SymbolName("get");
    public static final SymbolName INDEX_WRITE = new SymbolName("set");
    public static final SymbolName DELEGATE_READ = new SymbolName("getValue");
    public static final SymbolName DELEGATE_WRITE = new SymbolName("setValue");
    public static final SymbolName DELEGATE_PROVIDE = new SymbolName("provideDelegate");
    public static final SymbolName CALL = new SymbolName("invoke");
    public static final SymbolName MEMBERSHIP = new SymbolName("contains");
    public static final SymbolName ITERATION_START = new SymbolName("iterator");
    public static final SymbolName ITERATION_NEXT = new SymbolName("next");
    public static final SymbolName ITERATION_HAS_NEXT = new SymbolName("hasNext");
    public static final SymbolName RANGE_CLOSED = new SymbolName("rangeTo");
    public static final SymbolName RANGE_OPEN = new SymbolName("rangeUntil");
    public static final SymbolName EQUALITY = new SymbolName("equals");
    public static final SymbolName COMPARISON = new SymbolName("compareTo");
    public static final SymbolName INCREMENT = new SymbolName("inc");
    public static final SymbolName DECREMENT = new SymbolName("dec");
    /**
     * Binary, unary and assignment operators are kept as sets built by names; "rem" and "mod" both
     * appear, and so do their "remAssign" and "modAssign" forms.
     */
    public static final Set<SymbolName> BINARY_OPERATIONS = names("times", "plus", "minus", "div", "rem", "mod");
    public static final Set<SymbolName> UNARY_OPERATIONS = names("unaryPlus", "unaryMinus", "not");
    public static final Set<SymbolName> ASSIGNMENT_OPERATIONS = names("timesAssign", "plusAssign", "minusAssign", "divAssign", "remAssign", "modAssign");
    /**
     * The pattern has no anchors, so a whole-name test needs matches(): "component1" and
     * "component12" fit, while "component" alone does not, because \d+ needs at least one digit.
     */
    public static final Pattern COMPONENT_PATTERN = Pattern.compile("component\\d+");

    /**
     * Wraps each string in a SymbolName, in argument order, and adds it to a new HashSet; a call
     * with no strings gives an empty set.
     */
    private static Set<SymbolName> names(String... names) {
        Set<SymbolName> set = new HashSet<>();
        for (String name : names) {
            set.add(new SymbolName(name));
        }
        return set;
    }
}
