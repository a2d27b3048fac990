/*
 * The format of a media track.
 */
package unnamed;

public class TrackFormat {
}
