/*
 * The JSON converter that asks factories for adapters.
 */
package unnamed;

public final class JsonContext {
}
