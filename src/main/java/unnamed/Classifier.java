/*
 * What a type's head names: the declaration the type is built on.
 */
package unnamed;

public interface Classifier {
}
