/*
 * Adapter factory that returns its stored adapter only for exact raw-type matches: Number for kind
 * 0, Calendar or GregorianCalendar for any other kind, and null otherwise.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class ExactTypeAdapterFactory implements AdapterFactory {
    public final int kind;
    public final ValueAdapter delegate;

    public ExactTypeAdapterFactory(ValueAdapter adapter, int kind) {
        this.kind = kind;
        this.delegate = adapter;
    }

    @Override // unnamed.AdapterFactory
    public final ValueAdapter create(JsonContext context, TypeKey typeKey) {
        ValueAdapter adapter = this.delegate;
        switch (this.kind) {
            case 0:
                Class cls = typeKey.rawType;
                // The comparison is by identity, so subclasses such as Integer get null here; the
                // delegate must be a NumberAdapter or the cast fails.
                if (cls == Number.class) {
                    return (NumberAdapter) adapter;
                }
                return null;
            default:
                Class cls2 = typeKey.rawType;
                if (cls2 == Calendar.class || cls2 == GregorianCalendar.class) {
                    return (CalendarAdapter) adapter;
                }
                return null;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 1:
                // Only kind 1 gets this description; other non-zero kinds also serve calendars but
                // print the default form.
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + ((CalendarAdapter) this.delegate) + "]";
            default:
                return super.toString();
        }
    }
}
