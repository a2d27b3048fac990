/*
 * JVM signature of a callable, such as java/util/Map.get(Ljava/lang/Object;)Ljava/lang/Object;.
 * A callable without an owner has none.
 */
package unnamed;

public final class JvmSignatureFormatter {
    public static String signatureOf(CallableDescriptor descriptor) {
        if (descriptor.owner == null) {
            return null;
        }
        return descriptor.owner + "." + descriptor.name + "(" + descriptor.parameters + ")" + descriptor.returnType;
    }
}
