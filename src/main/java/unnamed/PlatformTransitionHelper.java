/*
 * Transition helper on the platform's own transitions.
 */
package unnamed;

public class PlatformTransitionHelper extends TransitionHelper {
}
