// Stand-in for React Native's ReactApplicationContext (not served by a reachable registry): the
// ReactContext built around the application.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context);
    }
}
