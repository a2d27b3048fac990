/*
 * Where a media stream can seek to: whether it can, the points around a time, and its length.
 */
package unnamed;

public interface SeekIndex {
    boolean canSeek();

    SeekPointPair seekPointsAt(long timeUs);

    long durationUs();
}
