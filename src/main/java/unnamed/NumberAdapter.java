/*
 * Adapter for values declared as Number.
 */
package unnamed;

public final class NumberAdapter extends ValueAdapter {
}
