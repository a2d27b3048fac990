/*
 * PooledItem subclass; all its instances share one static ReusePool built with 20.
 */
package unnamed;

public final class PooledObjectHolder extends PooledItem {
    public static final ReusePool pool = new ReusePool(20);

    public PooledObjectHolder(PoolOwner owner) {
        super(owner);
    }
}
