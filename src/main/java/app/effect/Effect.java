package app.effect;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * One effect of an EffectList. No field of it is read in the app, so its fields are kept as the
 * bytes they came in, and written back unchanged.
 */
public final class Effect extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final Effect defaultInstance = new Effect(ByteString.EMPTY);

  private final ByteString unknownFields;

  private Effect(ByteString unknownFields) {
    this.unknownFields = unknownFields;
  }

  public static Effect getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public Effect getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static Parser<Effect> PARSER = new AbstractParser<Effect>() {
    @Override
    public Effect parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      ByteString.Output bytes = ByteString.newOutput();
      CodedOutputStream fields = CodedOutputStream.newInstance(bytes, 1);
      try {
        int tag;
        while ((tag = input.readTag()) != 0 && input.skipField(tag, fields)) {
        }
        fields.flush();
      } catch (InvalidProtocolBufferException e) {
        throw e;
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage());
      }
      return new Effect(bytes.toByteString());
    }
  };

  @Override
  public Parser<Effect> getParserForType() {
    return PARSER;
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    output.writeRawBytes(unknownFields);
  }

  @Override
  public int getSerializedSize() {
    return unknownFields.size();
  }

  @Override
  public Builder newBuilderForType() {
    return new Builder();
  }

  @Override
  public Builder toBuilder() {
    return new Builder().mergeFrom(this);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Effect, Builder>
      implements MessageLiteOrBuilder {
    @Override
    public Builder mergeFrom(Effect other) {
      setUnknownFields(getUnknownFields().concat(other.unknownFields));
      return this;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
    }

    @Override
    public Builder clone() {
      return new Builder().mergeFrom(buildPartial());
    }

    @Override
    public Effect getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public boolean isInitialized() {
      return true;
    }

    @Override
    public Effect build() {
      return buildPartial();
    }

    @Override
    public Effect buildPartial() {
      return new Effect(getUnknownFields());
    }
  }
}
