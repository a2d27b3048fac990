/*
 * Caption parser provider that accepts no format: supportsFormat returns false, create throws
 * IllegalStateException, and getReplacementMode returns 1 for every format.
 */
package unnamed;

public final class UnsupportedSubtitleFactory implements CaptionParserProvider {
    public static UnsupportedSubtitleFactory instance;

    @Override // unnamed.CaptionParserProvider
    public boolean supportsFormat(TrackFormat format) {
        return false;
    }

    @Override // unnamed.CaptionParserProvider
    public CaptionParser create(TrackFormat format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override // unnamed.CaptionParserProvider
    public int getReplacementMode(TrackFormat format) {
        return 1;
    }
}
