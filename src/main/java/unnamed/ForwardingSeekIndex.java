/*
 * Abstract SeekIndex wrapper that forwards every call to a delegate. canSeek is final, while
 * seekPointsAt and durationUs stay open for subclasses to override.
 */
package unnamed;

public abstract class ForwardingSeekIndex implements SeekIndex {
    public final SeekIndex delegate;

    public ForwardingSeekIndex(SeekIndex delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.SeekIndex
    public final boolean canSeek() {
        return this.delegate.canSeek();
    }

    @Override // unnamed.SeekIndex
    public SeekPointPair seekPointsAt(long timeUs) {
        return this.delegate.seekPointsAt(timeUs);
    }

    @Override // unnamed.SeekIndex
    public long durationUs() {
        return this.delegate.durationUs();
    }
}
