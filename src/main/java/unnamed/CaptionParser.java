/*
 * Parses the captions of one track format.
 */
package unnamed;

public interface CaptionParser {
}
