/*
 * Reads the frames of the connection that owns it.
 */
package unnamed;

public final class ConnectionReader {
    public final Object owner;

    public ConnectionReader(H2Connection owner) {
        this.owner = owner;
    }
}
