/*
 * The logger that location callbacks without their own handling report to.
 */
package unnamed;

public final class Logging {
    public static final Logging DEFAULT = new Logging();
}
