// Stand-in for Expo Modules' JavaScriptTypedArray (expo-modules-core, not served by a reachable
// registry): a typed array living in the JavaScript engine, which these machines lack.
package expo.modules.kotlin.jni

class JavaScriptTypedArray
