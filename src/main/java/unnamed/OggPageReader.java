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
     * Despite its name, true means the buffer holds a finished packet; the next readPage clears
     * the buffer first.
     */
    public boolean partialPage;
    public final ParsableBuffer pageBuffer;
    public final PageHeader pageHeader;
    public int currentSegment;

    public OggPageReader() {
        PageHeader header = new PageHeader();
        this.pageHeader = header;
        this.pageBuffer = new ParsableBuffer(0, new byte[65025]);
        this.currentSegment = -1;
    }

    // sums lacing values from the given segment until one is below 255
    public final int readLacingValue(int segment) {
        this.segmentIndex = 0;
        int i = 0;
        while (true) {
            int i2 = this.segmentIndex;
            int i3 = segment + i2;
            PageHeader header = this.pageHeader;
            if (i3 >= header.segmentCount) {
                break;
            }
            int[] iArr = header.laceValues;
            this.segmentIndex = i2 + 1;
            int i4 = iArr[segment + i2];
            i += i4;
            if (i4 != 255) {
                break;
            }
        }
        // Laces 255, 255, 10 return 520 with segmentIndex 3; reaching segmentCount returns the sum
        // so far and leaves the packet open.
        return i;
    }

    public final boolean readPage(PageInput input) throws EOFException, MalformedDataException {
        int i;
        Checks.checkArgument(input != null);
        if (this.partialPage) {
            this.partialPage = false;
            this.pageBuffer.reset(0);
        }
        while (!this.partialPage) {
            int i2 = this.currentSegment;
            PageHeader header = this.pageHeader;
            if (i2 < 0) {
                if (!header.skipToNextPage(input, -1L) || !header.populate(input, true)) {
                    return false;
                }
                int i3 = header.headerSize;
                // A page that continues a packet while the buffer is empty has no start to join,
                // so its leading segments are skipped along with the header.
                if ((header.type & 1) != 1 || this.pageBuffer.limit != 0) {
                    i = 0;
                } else {
                    i3 += readLacingValue(0);
                    i = this.segmentIndex;
                }
                try {
                    input.skipFully(i3);
                    this.currentSegment = i;
                } catch (EOFException unused) {
                    // Running out of input returns false, as does failing to find or parse the
                    // next page.
                    return false;
                }
            }
            int iReadLacingValue = readLacingValue(this.currentSegment);
            int i4 = this.currentSegment + this.segmentIndex;
            if (iReadLacingValue > 0) {
                ParsableBuffer buffer = this.pageBuffer;
                buffer.ensureCapacity(buffer.limit + iReadLacingValue);
                try {
                    input.readFully(this.pageBuffer.data, this.pageBuffer.limit, iReadLacingValue);
                    this.pageBuffer.setLimit(this.pageBuffer.limit + iReadLacingValue);
                    // The packet is finished when the last lace consumed is not 255.
                    this.partialPage = header.laceValues[i4 + (-1)] != 255;
                } catch (EOFException unused2) {
                    return false;
                }
            }
            if (i4 == header.segmentCount) {
                i4 = -1;
            }
            this.currentSegment = i4;
        }
        return true;
    }
}
