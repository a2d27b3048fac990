/*
 * A TypeSource whose resolve passes the context to mapper and returns the TypeRef it gives. The
 * descriptor and unsigned-type checks that follow change nothing about the result, so every branch
 * returns the mapped type.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class TypeFilter
extends TypeSource {
    public final Function1 mapper;

    public TypeFilter(List list, Function1 mapper) {
        super(list);
        this.mapper = mapper;
    }

    @Override
    public final TypeRef resolve(ResolutionContext rawContext) {
        // mapper must return a TypeRef or this cast throws ClassCastException.
        TypeRef type = (TypeRef)this.mapper.invoke(rawContext);
        if (!TypeUtils.isExcluded(type)) {
            // The classifier may be null, and the descriptor lookup is then skipped.
            Classifier classifier = type.typeHead().classifier();
            if (classifier != null && TypeUtils.findDescriptor(classifier) != null) {
                return type;
            }
            if (!TypeUtils.isTypeOf(type, BuiltinTypeNames.UBYTE.name) && !TypeUtils.isTypeOf(type, BuiltinTypeNames.USHORT.name) && !TypeUtils.isTypeOf(type, BuiltinTypeNames.UINT.name)) {
                TypeUtils.isTypeOf(type, BuiltinTypeNames.ULONG.name);
            }
        }
        return type;
    }
}
