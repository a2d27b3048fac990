/*
 * A suspending function of one argument: invoke either returns its result or suspends and later
 * hands it to the ResumeHandle.
 */
package unnamed;

public interface SuspendingCallback {
    Object invoke(Object obj, ResumeHandle resume);
}
