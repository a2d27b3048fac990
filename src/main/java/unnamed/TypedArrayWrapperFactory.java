/*
 * Wraps each JavaScriptTypedArray it receives in a new TypedArrayValue, acting as a reference to
 * that constructor. The shared INSTANCE passes arity 1, the TypedArrayValue class, "<init>" and
 * the constructor's JVM signature to the base.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import kotlin.jvm.functions.Function1;

public final class TypedArrayWrapperFactory extends FunctionReferenceBase implements Function1 {
   public static final TypedArrayWrapperFactory INSTANCE = new TypedArrayWrapperFactory(1, TypedArrayValue.class, "<init>",
         "<init>(Lexpo/modules/kotlin/jni/JavaScriptTypedArray;)V", 0);

   public TypedArrayWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object arg) {
      JavaScriptTypedArray array = (JavaScriptTypedArray) arg;
      return new TypedArrayValue(array);
   }
}
