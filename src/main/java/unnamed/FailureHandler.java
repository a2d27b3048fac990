/*
 * Reports a failure of native-library loading through ErrorLog.
 */
package unnamed;

public final class FailureHandler {
    public final int kind;

    public FailureHandler(int kind) {
        this.kind = kind;
    }

    public final void onFailure(Throwable t) {
        ErrorLog.report(t);
    }
}
