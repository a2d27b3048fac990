/*
 * Single-method interface whose implementations hand out a SourceContext from createSource.
 */
package unnamed;

public interface ResultSupplier {
    SourceContext createSource();
}
