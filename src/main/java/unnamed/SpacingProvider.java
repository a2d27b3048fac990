/*
 * Marks spans that change how text is spaced and measured.
 */
package unnamed;

public interface SpacingProvider {
}
