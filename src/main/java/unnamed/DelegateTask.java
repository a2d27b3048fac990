/*
 * Task that works on a target handed to it.
 */
package unnamed;

public final class DelegateTask {
    public final Object target;

    public DelegateTask(Object target) {
        this.target = target;
    }
}
