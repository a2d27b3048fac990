// Stand-in for React Native's ReactMarker (not served by a reachable registry): listeners get
// each marker that logMarker is given.
package com.facebook.react.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReactMarker {
    public interface MarkerListener {
        void logMarker(String name, String tag, int instanceKey);
    }

    private static final List<MarkerListener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(MarkerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static void logMarker(String name, String tag) {
        for (MarkerListener listener : listeners) listener.logMarker(name, tag, 0);
    }
}
