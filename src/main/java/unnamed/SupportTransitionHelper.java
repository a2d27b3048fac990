/*
 * Transition helper on the support library's transitions.
 */
package unnamed;

public class SupportTransitionHelper extends TransitionHelper {
}
