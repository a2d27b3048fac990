/*
 * Gives the adapter for a type, or null when it serves another.
 */
package unnamed;

public interface AdapterFactory {
    ValueAdapter create(JsonContext context, TypeKey typeKey);
}
