/*
 * An object kept for reuse; it remembers its owner.
 */
package unnamed;

public abstract class PooledItem {
    public final PoolOwner owner;

    public PooledItem(PoolOwner owner) {
        this.owner = owner;
    }
}
