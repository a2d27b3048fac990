/*
 * What happens when the user goes back.
 */
package unnamed;

public interface BackAction {
    void onBack();
}
