/*
 * Adapter for Calendar values.
 */
package unnamed;

public final class CalendarAdapter extends ValueAdapter {
}
