/*
 * Nested protobuf-lite message of DeliveryOptions. Its fields are kept as the raw bytes they came
 * in, so writeTo emits them again.
 */
package unnamed;

import java.io.IOException;

/**
 * Holds the whole message as one run of raw field bytes. The parsing constructor copies each field
 * it reads into a ByteStringOutput. getSerializedSize and writeTo work from those bytes, and
 * builders make a new message by joining byte runs. DEFAULT_INSTANCE is the empty message.
 */
public final class EffectExpression extends LiteMessage {
    public static final LiteParser PARSER = new LiteParser(13);
    public static final EffectExpression DEFAULT_INSTANCE = new EffectExpression(ByteSequence.EMPTY);
    public final ByteSequence unknownFields;

    public EffectExpression(ByteSequence unknownFields) {
        this.unknownFields = unknownFields;
    }

    public EffectExpression(ProtoInput input, ExtensionRegistry registry) throws InvalidProtoException {
        ByteStringOutput fieldsOutput = new ByteStringOutput();
        ProtoOutput fieldsStream = ProtoOutput.newInstance(fieldsOutput, 1);
        try {
            int tag = input.readTag();
            // Reading stops at tag 0 (end of input) or when skipField returns false; until then
            // each field is copied into fieldsStream.
            while (tag != 0 && input.skipField(tag, fieldsStream)) {
                tag = input.readTag();
            }
            // The flush has to happen here, so that the buffered bytes reach fieldsOutput before
            // the finally block reads them.
            fieldsStream.flush();
        } catch (IOException failure) {
            InvalidProtoException wrapped = new InvalidProtoException(failure.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            // This runs on failure too, so the unfinished message attached to the exception keeps
            // the bytes copied before the error.
            this.unknownFields = fieldsOutput.toByteString();
        }
    }

    @Override
    public int getSerializedSize() {
        return this.unknownFields.size();
    }

    @Override
    public void writeTo(ProtoOutput output) {
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public boolean isInitialized() {
        // There are no required fields to check.
        return true;
    }

    @Override
    public LiteBuilder newBuilderForType() {
        return EffectExpressionBuilder.create();
    }

    @Override
    public LiteBuilder toBuilder() {
        EffectExpressionBuilder builder = EffectExpressionBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }
}
