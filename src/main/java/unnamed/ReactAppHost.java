/*
 * Declares what a host running a React Native app inside an Activity must support. That covers
 * starting, reloading, pausing, resuming and destroying the app, holding its root view and splash
 * state, and toggling developer support and the dev menu. It also exchanges named events and
 * callbacks with JavaScript. Extending JSExceptionHandler means every host also receives
 * JavaScript exceptions.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactContext;

public interface ReactAppHost extends JSExceptionHandler {
   void startApp(String appKey);

   void destroyHost();

   void reloadApp();

   void setHostOptions(HostOptions options);

   ReactContext getReactContext();

   Activity getActivity();

   View getRootView();

   boolean isDeveloperSupportEnabled();

   String getMainComponentName();

   void setRootView(View view);

   void setSplashVisible(boolean visible);

   void setDeveloperSupportEnabled(boolean enabled);

   void sendEvent(String name, EventPayload payload);

   void registerCallback(String name, HostCallback callback);

   void removeCallback(String name);

   boolean isFabricEnabled();

   void showDevMenu();

   void hideDevMenu();

   void pauseHost();

   void resumeHost();
}
