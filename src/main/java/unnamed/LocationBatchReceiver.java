/*
 * Takes the location batches of a GpsListener in mode 1.
 */
package unnamed;

public interface LocationBatchReceiver {
    void deliver(LocationBatch batch);
}
