/*
 * The release channel the application picked at start.
 */
package unnamed;

public final class ChannelHolder {
    public static volatile Channel current = Channel.STABLE;
}
