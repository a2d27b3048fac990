/*
 * Options a React app host is started with.
 */
package unnamed;

public interface HostOptions {
}
