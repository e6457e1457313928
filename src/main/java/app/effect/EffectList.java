package app.effect;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Immutable message holding one repeated field of Effect entries under field number 1, plus any
 * unrecognised bytes kept as unknownFields; instances come from PARSER or Builder and are shared
 * freely because nothing mutates them after construction.
 */
public final class EffectList extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  // Use EffectList.newBuilder() to construct.
  private EffectList(GeneratedMessageLite.Builder<EffectList, Builder> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only by the static initializer; effect_ stays null until initFields runs there.
   */
  private EffectList(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

  private static final EffectList defaultInstance;
  public static EffectList getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public EffectList getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final ByteString unknownFields;
  private EffectList(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts with an empty list so a message with no field-1 entries reports a count of zero
    // rather than failing on null.
    initFields();
    // Bit 1 marks that effect_ has been replaced by a fresh ArrayList; the first field-1 tag
    // allocates it and later tags append to the same list.
    int mutable_bitField0_ = 0;
    ByteString.Output unknownFieldsOutputStream =
        ByteString.newOutput();
    CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(
        unknownFieldsOutputStream, 1);
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are copied into unknownFieldsOutput so they survive a round trip;
            // a false return (end-group tag) stops parsing.
            if (!parseUnknownField(input, unknownFieldsOutput,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with the length-delimited wire type, since (1 << 3) | 2 = 10; each
          // occurrence appends one Effect in input order.
          case 10: {
            if ((mutable_bitField0_ & 1) != 1) {
              effect_ = new ArrayList<Effect>();
              mutable_bitField0_ |= 1;
            }
            effect_.add(input.readMessage(Effect.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partial message lets Builder.mergeFrom keep whatever was read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so even a partial message exposes a read-only list.
      if ((mutable_bitField0_ & 1) == 1) {
        effect_ = Collections.unmodifiableList(effect_);
      }
      try {
        unknownFieldsOutput.flush();
      } catch (IOException e) {
      } finally {
        // These bytes are later appended by writeTo and counted by getSerializedSize.
        this.unknownFields = unknownFieldsOutputStream.toByteString();
      }
      makeExtensionsImmutable();
    }
  }
  public static Parser<EffectList> PARSER =
      new AbstractParser<EffectList>() {
    @Override
    public EffectList parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // parsePartialFrom does not check isInitialized; build performs that check.
      return new EffectList(input, extensionRegistry);
    }
  };

  @Override
  public Parser<EffectList> getParserForType() {
    return PARSER;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<EffectList, Builder>
      implements MessageLiteOrBuilder {
    // Construct using app.effect.EffectList.newBuilder()
    public Builder() {
      maybeForceBuilderInitialization();
    }

    public static Builder create() {
      return createInstance();
    }

    public static Builder createInstance() {
      return new Builder();
    }

    /**
     * List of effects to apply.
     */
    public List<Effect> effects =
      Collections.emptyList();
    /**
     * Copy-on-write: effects may be the same list a built message or another EffectList holds, so
     * the first mutation copies it and sets bit 1.
     */
    public final void ensureEffectsMutable() {
      if ((bitField & 1) != 1) {
        effects = new ArrayList<Effect>(effects);
        bitField |= 1;
      }
    }

    @Override
    public Builder mergeFrom(EffectList other) {
      // The default instance has no entries and no unknown bytes, so merging it changes nothing.
      if (other == EffectList.getDefaultInstance()) return this;
      if (!other.effect_.isEmpty()) {
        // An empty builder adopts the other message's unmodifiable list without copying; clearing
        // bit 1 forces a copy before any later add.
        if (effects.isEmpty()) {
          effects = other.effect_;
          bitField = (bitField & ~1);
        } else {
          ensureEffectsMutable();
          effects.addAll(other.effect_);
        }
      }
      // The other message's unknown bytes go after the builder's own.
      setUnknownFields(getUnknownFields().concat(other.unknownFields));
      return this;
    }

    public final void maybeForceBuilderInitialization() {
    }

    @Override
    public EffectList getDefaultInstanceForType() {
      return EffectList.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
      // An empty list counts as initialized.
      for (int i = 0; i < effects.size(); i++) {
        if (!effects.get(i).isInitialized()) {
          return false;
        }
      }
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      EffectList parsedMessage = null;
      try {
        // On failure the unfinished message is merged in the finally block before the exception
        // propagates, so the builder keeps the data read so far.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (EffectList) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public int bitField;

    @Override
    public Builder clone() {
      // buildPartial freezes effects, so the clone and this builder share one read-only list until
      // either one copies it on mutation.
      return createInstance().mergeFrom(buildPartial());
    }

    @Override
    public EffectList build() {
      EffectList result = buildPartial();
      // Rejects the result if any effect reports itself uninitialized.
      if (!result.isInitialized()) {
        throw AbstractMessageLite.Builder.newUninitializedMessageException(
            result);
      }
      return result;
    }

    public EffectList buildPartial() {
      EffectList result = new EffectList(this);
      // Freezing the list and clearing bit 1 lets the message and builder share it safely; a later
      // ensureEffectsMutable copies it, leaving the built message unchanged.
      if ((bitField & 1) == 1) {
        effects = Collections.unmodifiableList(effects);
        bitField = (bitField & ~1);
      }
      result.effect_ = effects;
      return result;
    }
  }

  static {
    defaultInstance = new EffectList(true);
    defaultInstance.initFields();
  }

  // repeated Effect effect = 1;
  private List<Effect> effect_;
  /**
   * repeated Effect effect = 1;
   */
  public int getEffectCount() {
    return effect_.size();
  }
  /**
   * repeated Effect effect = 1;
   */
  public Effect getEffect(int index) {
    return effect_.get(index);
  }

  private void initFields() {
    effect_ = Collections.emptyList();
  }
  /**
   * -1 means not yet computed, 0 false, 1 true; caching is valid because the message never
   * changes.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    for (int i = 0; i < getEffectCount(); i++) {
      if (!getEffect(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Ensures the size is computed and memoized before writing; the returned value is not used
    // here.
    getSerializedSize();
    for (int i = 0; i < effect_.size(); i++) {
      output.writeMessage(1, effect_.get(i));
    }
    // Unknown bytes are written after all effects, in the order they were originally read.
    output.writeRawBytes(unknownFields);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < effect_.size(); i++) {
      // Counts the tag, the length varint and the payload; an effect of 5 bytes adds 1 + 1 + 5 =
      // 7.
      size += CodedOutputStream
        .computeMessageSize(1, effect_.get(i));
    }
    size += unknownFields.size();
    memoizedSerializedSize = size;
    return size;
  }

  public static EffectList.Builder newBuilder(EffectList prototype) {
    // The prototype's list is shared, not copied, until the builder mutates it.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public EffectList.Builder toBuilder() {
    return newBuilder(this);
  }
  @Override
  public EffectList.Builder newBuilderForType() {
    return newBuilder();
  }
  public static EffectList.Builder newBuilder() {
    return Builder.create();
  }
}
