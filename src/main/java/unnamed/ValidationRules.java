/*
 * Table of operator validation rules: each CheckGroup pairs an operator name, a set of names or a
 * name pattern with the RuleChecks a declaration of that operator must pass.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class ValidationRules {
    /**
     * Index read takes one parameter and index write two plus an extra check; delegate read and
     * write take two and three parameters with no defaults, and provide uses a ParameterCountCheck
     * built without an argument. Membership and has-next must return Boolean, comparison Int and
     * assignment operators Unit. Iteration start, next, unary and component operators take no
     * parameters, while range, binary and the others take one. Equality is limited to members and
     * has its own extra check, increment and decrement share one group, and the last group matches
     * by COMPONENT_PATTERN rather than by a fixed name.
     */
    public static final List RULES = ListUtils.toList(new CheckGroup[]{new CheckGroup(OperatorNames.INDEX_READ, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, new ParameterCountCheck(1)}), new CheckGroup(OperatorNames.INDEX_WRITE, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, new ParameterCountCheck(2)}, ExtraChecks.INDEX_WRITE), new CheckGroup(OperatorNames.DELEGATE_READ, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, ParameterCheck.NO_DEFAULTS, new ParameterCountCheck(2), ParameterCheck.DELEGATE_PARAMETERS}), new CheckGroup(OperatorNames.DELEGATE_WRITE, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, ParameterCheck.NO_DEFAULTS, new ParameterCountCheck(3), ParameterCheck.DELEGATE_PARAMETERS}), new CheckGroup(OperatorNames.DELEGATE_PROVIDE, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, ParameterCheck.NO_DEFAULTS, new ParameterCountCheck(), ParameterCheck.DELEGATE_PARAMETERS}), new CheckGroup(OperatorNames.CALL, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER}), new CheckGroup(OperatorNames.MEMBERSHIP, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, ArityCheck.SINGLE, ParameterCheck.NO_DEFAULTS, BooleanReturnCheck.INSTANCE}), new CheckGroup(OperatorNames.ITERATION_START, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, ArityCheck.NONE}), new CheckGroup(OperatorNames.ITERATION_NEXT, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, ArityCheck.NONE}), new CheckGroup(OperatorNames.ITERATION_HAS_NEXT, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, ArityCheck.NONE, BooleanReturnCheck.INSTANCE}), new CheckGroup(OperatorNames.RANGE_CLOSED, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, ArityCheck.SINGLE, ParameterCheck.NO_DEFAULTS}), new CheckGroup(OperatorNames.RANGE_OPEN, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, ArityCheck.SINGLE, ParameterCheck.NO_DEFAULTS}), new CheckGroup(OperatorNames.EQUALITY, new RuleCheck[]{DeclarationKindCheck.MEMBER_ONLY}, ExtraChecks.EQUALITY), new CheckGroup(OperatorNames.COMPARISON, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, IntReturnCheck.INSTANCE, ArityCheck.SINGLE, ParameterCheck.NO_DEFAULTS}), new CheckGroup(OperatorNames.BINARY_OPERATIONS, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, ArityCheck.SINGLE, ParameterCheck.NO_DEFAULTS}), new CheckGroup(OperatorNames.UNARY_OPERATIONS, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, ArityCheck.NONE}), new CheckGroup((Collection)ListUtils.toList(new SymbolName[]{OperatorNames.INCREMENT, OperatorNames.DECREMENT}), new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER}, ExtraChecks.INCREMENT_DECREMENT), new CheckGroup(OperatorNames.ASSIGNMENT_OPERATIONS, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, UnitReturnCheck.INSTANCE, ArityCheck.SINGLE, ParameterCheck.NO_DEFAULTS}), new CheckGroup(null, OperatorNames.COMPONENT_PATTERN, null, PatternChecks.DEFAULT, new RuleCheck[]{DeclarationKindCheck.ANY_RECEIVER, ArityCheck.NONE})});
}
