/*
 * What a PooledItem belongs to.
 */
package unnamed;

public interface PoolOwner {
}
