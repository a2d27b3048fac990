/*
 * Media bytes read in order. Peeking looks ahead of the read position without consuming; reading
 * or skipping moves the position and resets the peek position to it.
 */
package unnamed;

import java.io.EOFException;

public final class PageInput {
    private final byte[] data;
    public int position;
    private int peekPosition;

    public PageInput(byte[] data) {
        this.data = data;
    }

    /** Copies the next length bytes after the peek position, or returns false at the end. */
    public boolean peek(byte[] target, int length) {
        if (this.peekPosition + length > this.data.length) {
            return false;
        }
        System.arraycopy(this.data, this.peekPosition, target, 0, length);
        this.peekPosition += length;
        return true;
    }

    public void resetPeekPosition() {
        this.peekPosition = this.position;
    }

    public void skipFully(int length) throws EOFException {
        if (this.position + length > this.data.length) {
            throw new EOFException();
        }
        this.position += length;
        this.peekPosition = this.position;
    }

    public void readFully(byte[] target, int offset, int length) throws EOFException {
        if (this.position + length > this.data.length) {
            throw new EOFException();
        }
        System.arraycopy(this.data, this.position, target, offset, length);
        skipFully(length);
    }
}
