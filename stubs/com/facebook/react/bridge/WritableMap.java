// Stand-in for React Native's WritableMap (not served by a reachable registry): the map an event
// payload is written into before it goes to JavaScript.
package com.facebook.react.bridge;

public interface WritableMap {
    void putDouble(String key, double value);

    void putInt(String key, int value);
}
