/*
 * The launch cover as LaunchGate sees it: the gate's decisions reach the cover through these calls.
 */
package unnamed

interface LaunchCover {
    fun onRelease(screen: String)
    fun onRetry()
    fun onMilestone(name: String)
}

/** The cover's own name for the same interface. */
typealias CoverListener = LaunchCover
