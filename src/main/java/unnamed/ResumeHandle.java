/*
 * Where a suspended SuspendingCallback resumes.
 */
package unnamed;

public interface ResumeHandle {
}
