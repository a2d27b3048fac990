/*
 * Action mode callback bound to the window delegate that hosts its bar.
 */
package unnamed;

public final class ActionModeCallbackProxy {
    public final CompatWindowDelegate host;

    public ActionModeCallbackProxy(CompatWindowDelegate host) {
        this.host = host;
    }
}
