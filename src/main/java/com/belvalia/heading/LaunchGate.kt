/*
 * Decides, once per launch, when the launch cover is released. Inputs are two paint signals, a
 * soft cap, the cap, a JS failure and the screen the WebView reports. Paint flags and the settled
 * screen live in shared volatile fields. The settling methods are synchronized and return a
 * LaunchDecision, which dispatch turns into a call on whichever cover attach last registered. A
 * non-null releasedScreen means settled; retry marks a settle by onCap with nothing painted, which
 * the next attach or reportScreen re-opens; reset clears all of it for a new launch.
 */
package com.belvalia.heading

import unnamed.LaunchCover
import unnamed.LaunchDecision

// One cover, one gate. The cover is released once: by the first screen the WebView reports, or by a cap.
// The soft cap releases only after the in-app eagle has held the screen for its grace period. The hard cap
// releases when the JS root or the in-app eagle has painted, and asks the cover to retry when neither has.

/**
 * The single source of truth for releasing the launch cover. Fed by the two painted signals and the caps.
 */
object LaunchGate {
    /**
     * Soft cap, ms. Grace the already-painted in-app eagle gets before the soft cap releases the cover.
     */
    const val SOFT_CAP_MS: Long = 4_000

    /**
     * Monotonic clock, ms. Replaceable.
     */
    @Volatile
    var clockMs: () -> Long = { System.nanoTime() / 1_000_000L }

    /**
     * Hard cap, ms.
     */
    const val HARD_CAP_MS: Long = 120_000

    /**
     * Set only by noteJsRootPainted and cleared only by reset; onCap reads it to choose between
     * releasing and asking for a retry.
     */
    @Volatile
    var jsRootPainted: Boolean = false
        private set

    @Volatile
    var inAppEagle: Boolean = false
        private set

    /**
     * Non-null once settled: holds the reported screen, the cap's reason, or "retry" after onCap
     * found nothing painted. Each settling method returns early while it is set, except
     * reportScreen during a retry.
     */
    @Volatile
    var releasedScreen: String? = null
        private set

    /**
     * Clock reading at the first noteInAppEagle; onSoftCap measures the grace period from here.
     */
    @Volatile private var inAppEagleAtMs: Long = 0

    /**
     * Set when the hard cap or a JS failure came before anything painted; the next attach or report
     * re-opens the gate.
     */
    @Volatile
    var retry: Boolean = false
        private set

    /**
     * The JS root has painted.
     */
    @JvmStatic
    fun noteJsRootPainted() {
        jsRootPainted = true
        cover?.onMilestone("js-root painted flag")
    }

    /**
     * The cover currently on screen.
     */
    @Volatile
    private var cover: LaunchCover? = null

    /**
     * The in-app eagle has painted. The first call starts the soft-cap grace period.
     */
    @JvmStatic
    fun noteInAppEagle() {
        // Only the first call records the time, so later paints do not push the grace period back.
        if (!inAppEagle) inAppEagleAtMs = clockMs().toLong()
        inAppEagle = true
        cover?.onMilestone("in-app eagle painted")
    }

    /**
     * Attaches a cover. A pending retry is cleared first; a release that has already been decided is
     * replayed to the new cover.
     */
    @JvmStatic
    @Synchronized
    fun attach(next: LaunchCover) {
        cover = next
        // Clearing the "retry" placeholder before the replay below keeps it from reaching the new
        // cover as a release, and leaves the gate open for the next report or cap.
        if (retry) {
            retry = false
            releasedScreen = null
        }
        // A cover attached after the gate settled still gets onRelease, with the same screen.
        releasedScreen?.let { next.onRelease(it) }
    }

    /**
     * Cover detach — only the current cover may clear itself. A detach that lands after its
     * cover has already been replaced does not clear the replacement.
     */
    @JvmStatic
    @Synchronized
    fun detach(old: LaunchCover) {
        if (cover === old) cover = null
    }

    /**
     * Single dispatch for every [LaunchDecision].
     */
    @JvmStatic
    fun dispatch(action: LaunchDecision, screen: String) {
        when (action) {
            // The settled value wins over the argument, so every release carries what the gate
            // recorded.
            LaunchDecision.RELEASE -> cover?.onRelease(releasedScreen ?: screen)

            LaunchDecision.RETRY -> cover?.onRetry()

            LaunchDecision.ALREADY,
            LaunchDecision.KEEP,
            -> { /* no-op: the gate is already settled, or the cover stays */
            }
        }
    }

    /**
     * Soft cap: releases only once the in-app eagle has held the screen for at least [graceMs].
     */
    @JvmStatic
    @Synchronized
    fun onSoftCap(reason: String = "soft-cap", graceMs: Long = SOFT_CAP_MS): LaunchDecision {
        if (releasedScreen != null) return LaunchDecision.ALREADY
        // Example: eagle painted at 10_000, soft cap at 13_000 with the default 4_000 grace gives
        // 3_000 < 4_000, so KEEP; at 14_000 the difference is 4_000 and the cover is released.
        if (!inAppEagle || clockMs().toLong() - inAppEagleAtMs < graceMs) return LaunchDecision.KEEP
        // The reason becomes the settled screen that dispatch and attach pass to onRelease.
        releasedScreen = reason
        return LaunchDecision.RELEASE
    }

    /**
     * Programmatic release driver: settle the gate, then release the cover onto [screen]. Returns true only
     * when THIS call is the one that settles — a call after something already settled the gate
     * must not re-release the screen.
     */
    @JvmStatic
    fun signalScreen(screen: String): Boolean {
        // reportScreen settles under the lock; the cover is released here only when this call did
        // the settling.
        val reached = reportScreen(screen)
        if (reached) cover?.onRelease(screen)
        return reached
    }

    /**
     * Reset for a new activity launch.
     */
    @JvmStatic
    @Synchronized
    fun reset() {
        // Clearing cover too means a cover from an earlier launch gets no callbacks until attach
        // registers one.
        jsRootPainted = false
        inAppEagle = false
        inAppEagleAtMs = 0
        releasedScreen = null
        retry = false
        cover = null
    }

    /**
     * Settles on the first call: releases with reason as the screen when either paint signal is
     * set, otherwise records a retry.
     */
    @JvmStatic
    @Synchronized
    fun onCap(reason: String = "cap"): LaunchDecision {
        if (releasedScreen != null) return LaunchDecision.ALREADY
        if (!jsRootPainted && !inAppEagle) {
            retry = true
            // Setting a value makes later caps return ALREADY until an attach or report consumes
            // the retry.
            releasedScreen = "retry"
            return LaunchDecision.RETRY
        }
        releasedScreen = reason
        return LaunchDecision.RELEASE
    }

    // A caught JS failure decides now instead of waiting for the cap: release when either paint
    // signal is set, otherwise retry.
    @JvmStatic
    fun onJsFailure(reason: String = "js-error"): LaunchDecision = onCap(reason).also { dispatch(it, reason) }

    /**
     * The WebView reported the screen it reached. The first report settles the gate; a retry re-opens it.
     */
    @JvmStatic
    @Synchronized
    fun reportScreen(screen: String): Boolean {
        // During a retry a report is accepted although releasedScreen holds "retry"; otherwise
        // only the first report settles and duplicates return false.
        if (releasedScreen != null && !retry) return false
        retry = false
        releasedScreen = screen
        return true
    }
}
