/*
 * Header of an Ogg page: 27 fixed bytes starting with "OggS" and version 0, then one lacing value
 * per segment. type holds the header flags (1: the page continues a packet).
 */
package unnamed;

import java.io.EOFException;

public final class PageHeader {
    private static final byte[] CAPTURE_PATTERN = {'O', 'g', 'g', 'S'};
    public int type;
    public int segmentCount;
    public int headerSize;
    public final int[] laceValues = new int[255];
    private final byte[] scratch = new byte[255];

    /**
     * Skips input until the next "OggS", unless limit (-1: none) comes first; false at the end.
     */
    public boolean skipToNextPage(PageInput input, long limit) throws EOFException {
        while (limit < 0 || input.position + CAPTURE_PATTERN.length <= limit) {
            input.resetPeekPosition();
            if (!input.peek(this.scratch, CAPTURE_PATTERN.length)) {
                return false;
            }
            if (startsWithCapturePattern()) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }
        return false;
    }

    /**
     * Peeks the header at the input's position. A missing or malformed header returns false when
     * quiet, else throws.
     */
    public boolean populate(PageInput input, boolean quiet) throws MalformedDataException {
        input.resetPeekPosition();
        boolean read = input.peek(this.scratch, 27) && startsWithCapturePattern() && this.scratch[4] == 0;
        if (read) {
            this.type = this.scratch[5] & 0xFF;
            this.segmentCount = this.scratch[26] & 0xFF;
            this.headerSize = 27 + this.segmentCount;
            read = input.peek(this.scratch, this.segmentCount);
        }
        if (!read) {
            if (quiet) {
                return false;
            }
            throw new MalformedDataException("no Ogg page header");
        }
        for (int i = 0; i < this.segmentCount; i++) {
            this.laceValues[i] = this.scratch[i] & 0xFF;
        }
        return true;
    }

    private boolean startsWithCapturePattern() {
        for (int i = 0; i < CAPTURE_PATTERN.length; i++) {
            if (this.scratch[i] != CAPTURE_PATTERN[i]) {
                return false;
            }
        }
        return true;
    }
}
