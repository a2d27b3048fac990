/*
 * A type alias with its type parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeAliasNode implements ClassifierWithParameters {
    public final SymbolName name;
    /**
     * Starts empty and callers add to it after construction; getTypeParameters returns this same
     * list, so those additions show there.
     */
    public final List<TypeParameterNode> typeParameters = new ArrayList<>();

    public TypeAliasNode(SymbolName name) {
        this.name = name;
    }

    @Override
    public SymbolName getName() {
        return this.name;
    }

    @Override
    public List<TypeParameterNode> getTypeParameters() {
        return this.typeParameters;
    }
}
