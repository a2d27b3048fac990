// Stand-in for React Native's JSExceptionHandler (not served by a reachable registry): takes the
// exceptions that JavaScript raises.
package com.facebook.react.bridge;

public interface JSExceptionHandler {
    void handleException(Exception e);
}
