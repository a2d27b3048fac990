/*
 * Base of the builders of lite protobuf messages; they carry the unknown fields merged into them.
 */
package unnamed;

public abstract class LiteBuilder {
    public ByteSequence unknownFields = ByteSequence.EMPTY;
}
