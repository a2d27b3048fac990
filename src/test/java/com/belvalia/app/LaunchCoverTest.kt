/*
 * Robolectric tests of when the launch cover leaves the main screen and which reason LaunchGate
 * records in releasedScreen. The gate's clock reads SystemClock.uptimeMillis, so idling the main
 * looper moves both queued tasks and the gate's time. JavaScript calls are replayed through the
 * registered runtime module, and cover finds the cover view by its tag, giving null once it is
 * gone.
 */
package com.belvalia.app

import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.belvalia.heading.LaunchGate
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unnamed.ArchonPackage
import unnamed.ModuleRegistry
import unnamed.RuntimeModule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchCoverTest {
  @Before
  fun newLaunch() {
    // LaunchGate keeps its state on the object, so each test starts from reset.
    LaunchGate.reset()
    // The gate's clock follows Robolectric's, so idling moves it.
    LaunchGate.clockMs = { SystemClock.uptimeMillis() }
  }

  private fun open(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

  /** Calls the runtime module as the app's JavaScript does. */
  private fun runtime(name: String, vararg args: Any?) {
    ArchonPackage().register()
    (ModuleRegistry.modules["ArchonRuntime"] as RuntimeModule).call(name, *args)
  }

  private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

  private fun cover(activity: MainActivity) =
      activity.findViewById<ViewGroup>(android.R.id.content).findViewWithTag<ViewGroup>("archon-launch-eagle")

  @Test
  fun softCapReleasesFourSecondsAfterInAppEagle() {
    val activity = open()
    idle(10)
    assertTrue(LaunchCover.isShowing())
    runtime("noteInAppEagle")
    idle(3)
    assertTrue(LaunchCover.isShowing())
    // Released between three and five seconds after noteInAppEagle, while ten seconds before it
    // with no note did not release.
    idle(2)
    assertNull(cover(activity))
    assertEquals("soft-cap", LaunchGate.releasedScreen)
  }

  @Test
  fun reportedScreenReleasesOnce() {
    val activity = open()
    runtime("signalScreen", "map")
    assertNull(cover(activity))
    // A second report after the release finds the gate closed and returns false.
    assertFalse(LaunchGate.signalScreen("settings"))
  }

  @Test
  fun hardCapWithNothingPaintedShowsRetry() {
    val activity = open()
    idle(120)
    val cover = cover(activity)
    assertEquals("Halcyon did not open.", (cover.getChildAt(0) as TextView).text)
    assertEquals("Retry", (cover.getChildAt(1) as Button).text)
    // A report after the retry screen re-opens the gate and still releases the cover.
    assertTrue(LaunchGate.signalScreen("map"))
    assertNull(cover(activity))
  }

  @Test
  fun hardCapAfterJsRootPaintedReleases() {
    val activity = open()
    runtime("noteJsRootPainted")
    // With the JavaScript root painted, the 120 second cap releases the cover instead of showing
    // retry.
    idle(120)
    assertNull(cover(activity))
    assertEquals("cap", LaunchGate.releasedScreen)
  }

  @Test
  fun jsFailureDecidesAtOnce() {
    val activity = open()
    runtime("noteJsRootPainted")
    runtime("reportJsFailure", "TypeError")
    assertNull(cover(activity))
    assertEquals("js-error", LaunchGate.releasedScreen)
    // Second half: without a painted root the same failure leaves the cover up with its Retry
    // button.
    LaunchGate.reset()
    val next = open()
    runtime("reportJsFailure", "TypeError")
    assertEquals("Retry", (cover(next).getChildAt(1) as Button).text)
  }
}
