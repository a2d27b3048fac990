/*
 * Makes caption parsers for the track formats it supports.
 */
package unnamed;

public interface CaptionParserProvider {
    boolean supportsFormat(TrackFormat format);

    CaptionParser create(TrackFormat format);

    int getReplacementMode(TrackFormat format);
}
