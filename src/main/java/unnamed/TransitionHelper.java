/*
 * Base of the helpers that run view transitions.
 */
package unnamed;

public abstract class TransitionHelper {
}
