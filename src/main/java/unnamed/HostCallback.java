/*
 * Callback that JavaScript registers with a React app host by name.
 */
package unnamed;

public interface HostCallback {
}
