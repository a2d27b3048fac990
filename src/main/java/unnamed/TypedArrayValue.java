/*
 * A JavaScript typed array handed to native code.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

public class TypedArrayValue {
    public final JavaScriptTypedArray array;

    public TypedArrayValue(JavaScriptTypedArray array) {
        this.array = array;
    }
}
