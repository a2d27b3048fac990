/*
 * A function as the JVM sees it: its name, the internal name of its owner class, its parameter and
 * return type descriptors, whether it belongs to the built-ins, and the functions it overrides.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallableDescriptor implements CallableNode {
    public final SymbolName name;
    public final String owner;
    public final String parameters;
    public final String returnType;
    public final boolean builtIn;
    public final List<CallableDescriptor> overridden = new ArrayList<>();

    public CallableDescriptor(String name, String owner, String parameters, String returnType, boolean builtIn) {
        this.name = new SymbolName(name);
        this.owner = owner;
        this.parameters = parameters;
        this.returnType = returnType;
        this.builtIn = builtIn;
    }

    @Override
    public SymbolName getName() {
        return this.name;
    }
}
