/*
 * Holds a protobuf-lite message with four fields: an enum mode (field 1), a repeated list of
 * EffectExpression entries (field 2), a nested EffectExpression detail (field 3) and an enum
 * delivery kind (field 4). The parsing constructor reads tags until the input ends. It marks each
 * singular field it sees with a presence bit, and it keeps unrecognized enum values and unknown
 * fields as raw bytes so that writeTo emits them again. getSerializedSize and isInitialized cache
 * their answers, and writeTo calls getSerializedSize before writing anything.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeliveryOptions extends LiteMessage {
   public static final LiteParser PARSER = new LiteParser(12);
   /**
    * Shared empty message. The no-arg constructor leaves mode, entries, detail and delivery null,
    * so the static block gives it the same defaults the parsing constructor starts from.
    */
   public static final DeliveryOptions DEFAULT_INSTANCE = new DeliveryOptions();
   /**
    * Presence bits: 1 means mode was set, 2 means detail was set, 4 means delivery was set.
    * Entries needs no bit, because an empty list is simply not written.
    */
   public int presence;
   public EffectType mode;
   public List entries;
   public EffectExpression detail;
   public InvocationKind delivery;
   /**
    * -1 means not yet computed, 0 means false and 1 means true.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Stays at -1 until getSerializedSize first runs.
    */
   public int memoizedSerializedSize = -1;
   public final ByteSequence unknownFields;

   static {
      DEFAULT_INSTANCE.mode = EffectType.RETURNS_CONSTANT;
      DEFAULT_INSTANCE.entries = Collections.emptyList();
      DEFAULT_INSTANCE.detail = EffectExpression.DEFAULT_INSTANCE;
      DEFAULT_INSTANCE.delivery = InvocationKind.AT_MOST_ONCE;
   }

   public DeliveryOptions(ProtoInput input, ExtensionRegistry registry) throws InvalidProtoException {
      this.mode = EffectType.RETURNS_CONSTANT;
      this.entries = Collections.emptyList();
      this.detail = EffectExpression.DEFAULT_INSTANCE;
      this.delivery = InvocationKind.AT_MOST_ONCE;
      ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
      ProtoOutput unknownFieldsStream = ProtoOutput.newInstance(unknownFieldsOutput, 1);
      boolean done = false;
      // Bit 2 records that entries was replaced by a fresh ArrayList, so the finally block knows
      // it has to wrap that list as unmodifiable.
      int mutableBits = 0;

      try {
         while (!done) {
            try {
               int tag = input.readTag();
               // A tag of 0 means the input has ended.
               if (tag == 0) {
                  done = true;
               } else if (tag == 8) {
                  int value = input.readEnum();
                  EffectType type;
                  // Numbers 0, 1 and 2 map to RETURNS_CONSTANT, CALLS and RETURNS_NOT_NULL. Any
                  // other number, such as 5, is written back with its tag into the unknown fields
                  // so it survives re-serialization, and mode keeps its default with no presence
                  // bit.
                  if (value != 0) {
                     if (value != 1) {
                        if (value == 2) {
                           type = EffectType.RETURNS_NOT_NULL;
                        } else {
                           type = null;
                        }
                     } else {
                        type = EffectType.CALLS;
                     }
                  } else {
                     type = EffectType.RETURNS_CONSTANT;
                  }

                  if (type == null) {
                     unknownFieldsStream.writeUInt32NoTag(tag);
                     unknownFieldsStream.writeUInt32NoTag(value);
                  } else {
                     this.presence |= 1;
                     this.mode = type;
                  }
               } else if (tag == 18) {
                  if ((mutableBits & 2) != 2) {
                     this.entries = new ArrayList();
                     mutableBits |= 2;
                  }

                  this.entries.add(input.readMessage(EffectExpression.PARSER, registry));
               } else if (tag == 26) {
                  EffectExpressionBuilder builder;
                  if ((this.presence & 2) == 2) {
                     EffectExpression current = this.detail;
                     builder = EffectExpressionBuilder.create();
                     builder.mergeFrom(current);
                  } else {
                     builder = null;
                  }

                  EffectExpression parsed = (EffectExpression) input.readMessage(EffectExpression.PARSER, registry);
                  this.detail = parsed;
                  if (builder != null) {
                     builder.mergeFrom(parsed);
                     this.detail = builder.buildPartial();
                  }

                  this.presence |= 2;
               } else if (tag == 32) {
                  int value = input.readEnum();
                  InvocationKind invocation;
                  if (value != 0) {
                     if (value != 1) {
                        if (value == 2) {
                           invocation = InvocationKind.AT_LEAST_ONCE;
                        } else {
                           invocation = null;
                        }
                     } else {
                        invocation = InvocationKind.EXACTLY_ONCE;
                     }
                  } else {
                     invocation = InvocationKind.AT_MOST_ONCE;
                  }

                  if (invocation == null) {
                     unknownFieldsStream.writeUInt32NoTag(tag);
                     unknownFieldsStream.writeUInt32NoTag(value);
                  } else {
                     this.presence |= 4;
                     this.delivery = invocation;
                  }
               } else if (!input.skipField(tag, unknownFieldsStream)) {
                  done = true;
               }
            } catch (InvalidProtoException failure) {
               // The partly parsed message travels with the exception, so the fields read before
               // the error are still reachable.
               failure.unfinishedMessage = this;
               throw failure;
            } catch (IOException failure) {
               // Plain I/O errors are rewrapped as InvalidProtoException with the same message and
               // the partial message attached.
               InvalidProtoException wrapped = new InvalidProtoException(failure.getMessage());
               wrapped.unfinishedMessage = this;
               throw wrapped;
            }
         }
      } finally {
         // Runs even when parsing throws, so a partial message also gets an unmodifiable entries
         // list and its unknown fields.
         if ((mutableBits & 2) == 2) {
            this.entries = Collections.unmodifiableList(this.entries);
         }

         try {
            unknownFieldsStream.flush();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
         }
      }
   }

   @Override
   public final int getSerializedSize() {
      // Once cached, the size is never recomputed, so the message must not change after the first
      // call.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }

      size = 0;
      // Counts only the fields whose presence bit is set, plus every entry, which matches exactly
      // what writeTo emits. The unknown bytes are then added at their raw length.
      if ((this.presence & 1) == 1) {
         size = ProtoOutput.computeEnumSize(1, this.mode.number);
      }

      for (int i = 0; i < this.entries.size(); ++i) {
         size += ProtoOutput.computeMessageSize(2, (ProtoMessage) this.entries.get(i));
      }

      if ((this.presence & 2) == 2) {
         size += ProtoOutput.computeMessageSize(3, this.detail);
      }

      if ((this.presence & 4) == 4) {
         size += ProtoOutput.computeEnumSize(4, this.delivery.number);
      }

      size += this.unknownFields.size();
      this.memoizedSerializedSize = size;
      return size;
   }

   @Override
   public final LiteBuilder newBuilderForType() {
      DeliveryOptionsBuilder builder = DeliveryOptionsBuilder.create();
      return builder;
   }

   @Override
   public final LiteBuilder toBuilder() {
      DeliveryOptionsBuilder builder = DeliveryOptionsBuilder.create();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final boolean isInitialized() {
      // Only nested messages can make this false. Every entry must be initialized, and so must
      // detail when its presence bit is set; the first failure is cached as 0.
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else {
         for (int i = 0; i < this.entries.size(); ++i) {
            if (!((EffectExpression) this.entries.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         if ((this.presence & 2) == 2 && !this.detail.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }
   }

   @Override
   public final void writeTo(ProtoOutput output) {
      this.getSerializedSize();
      // Writes the fields in field-number order, each guarded exactly as in getSerializedSize, and
      // the preserved unknown bytes go last.
      if ((this.presence & 1) == 1) {
         output.writeEnum(1, this.mode.number);
      }

      for (int i = 0; i < this.entries.size(); ++i) {
         output.writeMessage(2, (ProtoMessage) this.entries.get(i));
      }

      if ((this.presence & 2) == 2) {
         output.writeMessage(3, this.detail);
      }

      if ((this.presence & 4) == 4) {
         output.writeEnum(4, this.delivery.number);
      }

      output.writeRawBytes(this.unknownFields);
   }

   /**
    * DEFAULT_INSTANCE gets its field defaults from the static block, not from this constructor.
    */
   public DeliveryOptions() {
      this.unknownFields = ByteSequence.EMPTY;
   }

   /**
    * Takes only the unknown fields from the builder.
    */
   public DeliveryOptions(DeliveryOptionsBuilder builder) {
      this.unknownFields = builder.unknownFields;
   }
}
