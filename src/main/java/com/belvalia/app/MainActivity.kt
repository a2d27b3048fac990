/*
 * Runs startup for the main screen: onCreate records a start time, schedules delayed tasks and
 * starts a startup controller chosen by API level, then runs the base onCreate and lays the launch
 * cover over the content.
 */
package com.belvalia.app

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import com.facebook.react.bridge.ReactMarker
import unnamed.BaseActivity
import unnamed.DelayedTask
import unnamed.Diagnostics
import unnamed.FocusHelper
import unnamed.PreDrawListener
import unnamed.Preconditions
import unnamed.StartupController
import unnamed.StartupControllerApi31
import unnamed.StartupMetrics

class MainActivity : BaseActivity() {

  override fun invokeDefaultOnBackPressed() {
    // Up to Android 11, back moves the task to the background when it can.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      if (!moveTaskToBack(false)) super.invokeDefaultOnBackPressed()
      return
    }
    super.invokeDefaultOnBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    StartupMetrics.enabled
    StartupMetrics.startMs = SystemClock.elapsedRealtime()
    Diagnostics.setLevel(1)
    Handler(Looper.getMainLooper()).postDelayed(DelayedTask(11), 15000L)
    val controller =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          StartupControllerApi31(this)
        } else StartupController(this)
    controller.start()
    ReactMarker.addListener(StartupMetrics.markerListener)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      controller.initializer = Preconditions(24)
    } else {
      val content = findViewById<View>(android.R.id.content)
      content
          .getViewTreeObserver()
          .addOnPreDrawListener(PreDrawListener(content, 1))
    }
    controller.callback = Preconditions(25)
    // Passes null rather than savedInstanceState, so the base class gets no saved state.
    super.onCreate(null)
    // Installed after the base onCreate so the content root exists for the cover to attach to.
    LaunchCover.install(this)
    window.decorView.postDelayed(DelayedTask(7), 120000L)
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // Runs only when focus is gained and FocusHelper is enabled.
    if (hasFocus && FocusHelper.enabled) {
      FocusHelper.apply(this)
    }
  }
}
