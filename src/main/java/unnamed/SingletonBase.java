/*
 * Base of classes that hand out one shared instance.
 */
package unnamed;

public abstract class SingletonBase {
}
