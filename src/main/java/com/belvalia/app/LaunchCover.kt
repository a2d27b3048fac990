/*
 * Shows a full-screen launch cover with a rounded, cropped image over an activity's content and
 * removes it when the startup gate allows. install builds the cover, registers this object with
 * LaunchGate and starts a once-a-second soft-cap poll. LaunchGate then calls back through
 * onRelease, onRetry and onMilestone. Every removal goes through removeCover on the main thread.
 */
package com.belvalia.app

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.belvalia.heading.LaunchGate
import unnamed.CoverListener
import unnamed.RoundOutline
import unnamed.LaunchDecision

object LaunchCover : CoverListener {
    /**
     * Current cover view, or null when none is up; volatile because release may read it off the
     * main thread before posting the removal.
     */
    @Volatile private var root: View? = null
    /**
     * Kept so this exact listener instance can be removed from the content's observer on release
     * or retry.
     */
    private var preDraw: ViewTreeObserver.OnPreDrawListener? = null
    private var retryShown = false
    /**
     * Limits the three-second recovery release to one per install.
     */
    private var watchdogArmed = false
    /**
     * Elapsed-realtime stamp taken at install; every logged timing and the 120-second soft-cap
     * limit are measured from it.
     */
    private var bootMs = 0L

    override fun onRelease(screen: String) = release(screen)
    override fun onMilestone(name: String) {
        Log.i("HalcyonPerf", "$name at ${SystemClock.elapsedRealtime() - bootMs} ms")
    }
    override fun onRetry() = showRetry()

    fun install(activity: Activity) {
        // A repeat call for the same activity does nothing; a new activity, such as one recreated
        // by Retry, resets all state and gets a fresh cover.
        if (root?.context === activity) return
        root = null
        preDraw = null
        retryShown = false
        watchdogArmed = false
        bootMs = SystemClock.elapsedRealtime()
        // Without a content root nothing is shown and root stays null, so later release calls
        // return at once.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val cover =
            FrameLayout(activity).apply {
                setBackgroundColor(0xFF0B1521.toInt())
                tag = "archon-launch-eagle"
            }
        val density = activity.resources.displayMetrics.density
        val eagle = (192f * density).toInt()
        // A 288 dp image sits in a 192 dp clipping mask with negative left and top margins of (288
        // − 192) / 2 = 48 dp, so it is centred and its edges are cut off; at density 2 that is a
        // 576 px image in a 384 px mask with −96 px margins.
        val square = (288f * density).toInt()
        val mask = FrameLayout(activity)
        mask.clipToOutline = true
        mask.outlineProvider = RoundOutline()
        val image = ImageView(activity).apply { setImageResource(R.drawable.archon_eagle); scaleType = ImageView.ScaleType.FIT_XY }
        val maskParams = FrameLayout.LayoutParams(square, square)
        maskParams.leftMargin = -(square - eagle)/2
        maskParams.topMargin = -(square - eagle)/2
        mask.addView(image, maskParams)
        val eagleParams = FrameLayout.LayoutParams(eagle, eagle, Gravity.CENTER)
        cover.addView(mask, eagleParams)
        content.addView(cover, ViewGroup.LayoutParams(-1, -1))
        root = cover
        // Keeps the cover above any view added to the content root after it.
        val listener = ViewTreeObserver.OnPreDrawListener {
            val current = root ?: return@OnPreDrawListener true
            val parent = current.parent as? ViewGroup ?: return@OnPreDrawListener true
            val top = if (parent.childCount == 0) null else parent.getChildAt(parent.childCount - 1)
            if (top !== current) current.bringToFront()
            true
        }
        preDraw = listener
        content.viewTreeObserver.addOnPreDrawListener(listener)
        // The window stays non-focusable while the cover is up; removeCover and showRetry clear
        // the flag.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        LaunchGate.attach(this)
        Handler(Looper.getMainLooper()).postDelayed({ softCap(activity) }, 1000L)
    }

    fun release(screen: String) {
        Log.i("HalcyonPerf", "launch eagle release requested screen=$screen root=${root != null}")
        val cover = root ?: return
        // Removal runs on the main thread, directly when already there and otherwise posted to the
        // cover's queue.
        if (Looper.myLooper() == Looper.getMainLooper()) removeCover(screen) else cover.post { removeCover(screen) }
        // Tries once more if the cover is still up three seconds later.
        if (!watchdogArmed && screen != "cap-recover") {
            watchdogArmed = true
            cover.postDelayed({ if (root != null) release("cap-recover") }, 3000L)
        }
    }

    fun releaseCap() {
        val elapsed = SystemClock.elapsedRealtime() - bootMs
        // KEEP leaves the cover up, RELEASE removes it, RETRY swaps in the retry screen, and
        // ALREADY logs the screen already released but still removes the cover if one is up.
        when (LaunchGate.onCap()) {
            LaunchDecision.KEEP -> {}
            LaunchDecision.RELEASE -> { Log.i("HalcyonPerf", "launch eagle cap at $elapsed ms screen=cap"); release("cap") }
            LaunchDecision.RETRY -> { Log.i("HalcyonPerf", "launch eagle cap at $elapsed ms screen=js-never-painted"); showRetry() }
            LaunchDecision.ALREADY -> {
                Log.i("HalcyonPerf", "launch eagle cap ignored at $elapsed ms screen=${LaunchGate.releasedScreen}")
                if (root != null) release("cap-recover")
            }
        }
    }

    /**
     * This overload only runs the cap decision in releaseCap, so it can leave the cover up.
     */
    fun release() {
        releaseCap()
    }

    private fun showRetry() {
        val cover = root as? FrameLayout ?: return
        if (retryShown) return
        retryShown = true
        val task = Runnable {
            val content = cover.parent as? ViewGroup
            // Only the bring-to-front listener is unhooked; the cover and root stay, so isShowing
            // stays true and a later release still removes it.
            preDraw?.let { content?.viewTreeObserver?.takeIf { observer -> observer.isAlive }?.removeOnPreDrawListener(it) }
            preDraw = null
            cover.removeAllViews()
            val activity = cover.context as? Activity ?: return@Runnable
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            val label = TextView(activity).apply {
                text = "Halcyon did not open."
                setTextColor(0xFFF4F1E8.toInt())
                textSize = 22f
                gravity = Gravity.CENTER
            }
            cover.addView(label, FrameLayout.LayoutParams(-1, -2, Gravity.CENTER))
            val retry = Button(activity).apply { text = "Retry"; setOnClickListener { activity.recreate() } }
            val params = FrameLayout.LayoutParams(-2, -2, Gravity.CENTER)
            params.topMargin = (72f * activity.resources.displayMetrics.density).toInt()
            cover.addView(retry, params)
            Log.i("HalcyonPerf", "launch eagle retry shown")
        }
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else cover.post(task)
    }

    fun isShowing(): Boolean = root != null

    private fun softCap(activity: Activity) {
        val cover = root ?: return
        // Stops polling once the cover is gone or belongs to another activity than the one this
        // poll began with.
        if (cover.context !== activity) return
        val elapsed = SystemClock.elapsedRealtime() - bootMs
        if (LaunchGate.onSoftCap() == LaunchDecision.RELEASE) {
            Log.i("HalcyonPerf", "launch eagle soft cap at $elapsed ms screen=soft-cap")
            release("soft-cap")
            return
        }
        // A check at 119 500 ms schedules one more, while one at 120 200 ms ends the loop and
        // leaves the cover to the other release paths.
        if (elapsed < 120_000L) {
            Handler(Looper.getMainLooper()).postDelayed({ softCap(activity) }, 1000L)
        }
    }

    private fun removeCover(screen: String) {
        // Clearing root first makes duplicate or queued removals return here.
        val cover = root ?: return
        root = null
        val content = cover.parent as? ViewGroup
        // The isAlive check is needed because removing a listener from a dead ViewTreeObserver
        // throws IllegalStateException.
        preDraw?.let { content?.viewTreeObserver?.takeIf { observer -> observer.isAlive }?.removeOnPreDrawListener(it) }
        preDraw = null
        content?.removeView(cover)
        (cover.context as? Activity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        Log.i("HalcyonPerf", "launch eagle released at ${SystemClock.elapsedRealtime() - bootMs} ms screen=$screen")
    }
}
