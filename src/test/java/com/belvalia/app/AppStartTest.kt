/*
 * Robolectric test that brings the main activity through its start-up lifecycle with setup and
 * checks that the launch cover is already up. dump walks the decor view depth first and writes one
 * line per view with its class, tag and any TextView text, indenting two more spaces per level.
 */
package com.belvalia.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The README's start command: opens the app as a user would and prints what is on screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  @Test
  fun opensWithLaunchCover() {
    assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    println(dump(activity.window.decorView, ""))
    // The cover must be the last child of the content frame, the one drawn above the others.
    assertEquals("archon-launch-eagle", content.getChildAt(content.childCount - 1).tag)
    assertTrue(LaunchCover.isShowing())
  }

  private fun dump(view: View, indent: String): String {
    val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
    val tag = view.tag?.let { " tag=$it" } ?: ""
    val own = "$indent${view.javaClass.simpleName}$tag$text\n"
    if (view !is ViewGroup) return own
    return own + (0 until view.childCount).joinToString("") { dump(view.getChildAt(it), "$indent  ") }
  }
}
