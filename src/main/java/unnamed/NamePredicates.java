/*
 * Tests on callables used when searching overridden members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NamePredicates {
    /** A built-in callable whose JVM signature is one of SpecialSignatures'. */
    public static final Function1<CallableDescriptor, Boolean> SPECIAL_NAME = descriptor ->
            BuiltInsChecks.isBuiltIn(descriptor) && SpecialSignatures.isSpecial(JvmSignatureFormatter.signatureOf(descriptor));
}
