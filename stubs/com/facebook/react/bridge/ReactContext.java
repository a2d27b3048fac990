// Stand-in for React Native's ReactContext (not served by a reachable registry): the app context
// that native modules share with the JavaScript side. It knows the resumed activity, and the
// device events that modules emit are kept in emittedEvents, in order, where a run can read them
// (the JavaScript engine that would receive them is the host these machines lack).
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

public class ReactContext extends ContextWrapper {
    public final List<Pair<String, Object>> emittedEvents = new CopyOnWriteArrayList<>();
    private volatile Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
    }

    public void emitDeviceEvent(String eventName, Object args) {
        emittedEvents.add(new Pair<>(eventName, args));
    }
}
