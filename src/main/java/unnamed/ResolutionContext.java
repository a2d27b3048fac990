/*
 * Where a type is resolved; a TypeSource's mapper reads it.
 */
package unnamed;

public final class ResolutionContext {
}
