/*
 * Reads Ogg pages from a PageInput and joins their segments into one packet in pageBuffer.
 * readPage returns true once a lace below 255 ends the packet. It keeps currentSegment so that the
 * next call resumes inside the same page. A currentSegment of −1 means a new page header must be
 * read.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageReader {
    public int segmentIndex;
    /**
     * True when the buffer holds a finished packet; the next readPage clears the buffer first.
     */
    public boolean packetComplete;
    public final ParsableBuffer pageBuffer;
    public final PageHeader pageHeader;
    public int currentSegment;

    public OggPageReader() {
        this.pageHeader = new PageHeader();
        this.pageBuffer = new ParsableBuffer(0, new byte[65025]);
        this.currentSegment = -1;
    }

    // sums lacing values from the given segment until one is below 255
    public final int readLacingValue(int segment) {
        this.segmentIndex = 0;
        int size = 0;
        while (true) {
            int index = this.segmentIndex;
            PageHeader header = this.pageHeader;
            if (segment + index >= header.segmentCount) {
                break;
            }
            this.segmentIndex = index + 1;
            int lace = header.laceValues[segment + index];
            size += lace;
            if (lace != 255) {
                break;
            }
        }
        // Laces 255, 255, 10 return 520 with segmentIndex 3; reaching segmentCount returns the sum
        // so far and leaves the packet open.
        return size;
    }

    public final boolean readPage(PageInput input) throws EOFException, MalformedDataException {
        int firstSegment;
        Checks.checkArgument(input != null);
        if (this.packetComplete) {
            this.packetComplete = false;
            this.pageBuffer.reset(0);
        }
        while (!this.packetComplete) {
            PageHeader header = this.pageHeader;
            if (this.currentSegment < 0) {
                if (!header.skipToNextPage(input, -1L) || !header.populate(input, true)) {
                    return false;
                }
                int skipBytes = header.headerSize;
                // A page that continues a packet while the buffer is empty has no start to join,
                // so its leading segments are skipped along with the header.
                if ((header.type & 1) != 1 || this.pageBuffer.limit != 0) {
                    firstSegment = 0;
                } else {
                    skipBytes += readLacingValue(0);
                    firstSegment = this.segmentIndex;
                }
                try {
                    input.skipFully(skipBytes);
                    this.currentSegment = firstSegment;
                } catch (EOFException ignored) {
                    // Running out of input returns false, as does failing to find or parse the
                    // next page.
                    return false;
                }
            }
            int packetSize = readLacingValue(this.currentSegment);
            int nextSegment = this.currentSegment + this.segmentIndex;
            if (packetSize > 0) {
                this.pageBuffer.ensureCapacity(this.pageBuffer.limit + packetSize);
                try {
                    input.readFully(this.pageBuffer.data, this.pageBuffer.limit, packetSize);
                    this.pageBuffer.setLimit(this.pageBuffer.limit + packetSize);
                    // The packet is finished when the last lace consumed is not 255.
                    this.packetComplete = header.laceValues[nextSegment - 1] != 255;
                } catch (EOFException ignored) {
                    return false;
                }
            }
            if (nextSegment == header.segmentCount) {
                nextSegment = -1;
            }
            this.currentSegment = nextSegment;
        }
        return true;
    }
}
