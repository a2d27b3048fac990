/*
 * What a ResultSupplier hands out.
 */
package unnamed;

public interface SourceContext {
}
