/*
 * Task of the "halcyon-soloader" thread: it computes the application's initializer off the main
 * thread. A failure goes to SoLoaderHook.handler, or to ErrorLog while no handler is set.
 */
package unnamed;

import com.belvalia.app.MainApplication;

public final class CodeTask implements Runnable {
    public final int kind;
    public final MainApplication application;

    public CodeTask(int kind, MainApplication application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final void run() {
        try {
            application.getInitializer().getValue();
        } catch (Throwable t) {
            FailureHandler handler = SoLoaderHook.handler;
            if (handler != null) handler.onFailure(t);
            else ErrorLog.report(t);
        }
    }
}
