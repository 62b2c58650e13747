package asr;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Asr {
  private Asr() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf enum {@code FrameState}
   */
  public enum FrameState
      implements Internal.EnumLite {
    /**
     * <code>FRAME_STATE_UNSPECIFIED = 0;</code>
     */
    FRAME_STATE_UNSPECIFIED(0),
    /**
     * <code>FRAME_STATE_FIRST = 1;</code>
     */
    FRAME_STATE_FIRST(1),
    /**
     * <code>FRAME_STATE_MIDDLE = 3;</code>
     */
    FRAME_STATE_MIDDLE(3),
    /**
     * <code>FRAME_STATE_LAST = 9;</code>
     */
    FRAME_STATE_LAST(9),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>FRAME_STATE_UNSPECIFIED = 0;</code>
     */
    public static final int FRAME_STATE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>FRAME_STATE_FIRST = 1;</code>
     */
    public static final int FRAME_STATE_FIRST_VALUE = 1;
    /**
     * <code>FRAME_STATE_MIDDLE = 3;</code>
     */
    public static final int FRAME_STATE_MIDDLE_VALUE = 3;
    /**
     * <code>FRAME_STATE_LAST = 9;</code>
     */
    public static final int FRAME_STATE_LAST_VALUE = 9;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static FrameState valueOf(int value) {
      return forNumber(value);
    }

    public static FrameState forNumber(int value) {
      switch (value) {
        case 0: return FRAME_STATE_UNSPECIFIED;
        case 1: return FRAME_STATE_FIRST;
        case 3: return FRAME_STATE_MIDDLE;
        case 9: return FRAME_STATE_LAST;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<FrameState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        FrameState> internalValueMap =
          new Internal.EnumLiteMap<FrameState>() {
            @Override
            public FrameState findValueByNumber(int number) {
              return FrameState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return FrameStateVerifier.INSTANCE;
    }

    private static final class FrameStateVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier
          INSTANCE = new FrameStateVerifier();
      @Override
      public boolean isInRange(int number) {
        return FrameState.forNumber(number) != null;
      }
    };

    private final int value;

    private FrameState(int value) {
      this.value = value;
    }
  }

  public interface AsrRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string token = 2;</code>
     * @return The token.
     */
    String getToken();
    /**
     * <code>string token = 2;</code>
     * @return The bytes for token.
     */
    ByteString
        getTokenBytes();

    /**
     * <code>string service_name = 3;</code>
     * @return The serviceName.
     */
    String getServiceName();
    /**
     * <code>string service_name = 3;</code>
     * @return The bytes for serviceName.
     */
    ByteString
        getServiceNameBytes();

    /**
     * <code>string method_name = 5;</code>
     * @return The methodName.
     */
    String getMethodName();
    /**
     * <code>string method_name = 5;</code>
     * @return The bytes for methodName.
     */
    ByteString
        getMethodNameBytes();

    /**
     * <code>string payload = 6;</code>
     * @return The payload.
     */
    String getPayload();
    /**
     * <code>string payload = 6;</code>
     * @return The bytes for payload.
     */
    ByteString
        getPayloadBytes();

    /**
     * <code>bytes audio_data = 7;</code>
     * @return The audioData.
     */
    ByteString getAudioData();

    /**
     * <code>string request_id = 8;</code>
     * @return The requestId.
     */
    String getRequestId();
    /**
     * <code>string request_id = 8;</code>
     * @return The bytes for requestId.
     */
    ByteString
        getRequestIdBytes();

    /**
     * <code>FrameState frame_state = 9;</code>
     * @return The enum numeric value on the wire for frameState.
     */
    int getFrameStateValue();
    /**
     * <code>FrameState frame_state = 9;</code>
     * @return The frameState.
     */
    FrameState getFrameState();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   **
   * ASR Request 입력입니다.
   * </pre>
   */
  public static final class AsrRequest extends
      GeneratedMessageLite<
          AsrRequest, AsrRequest.Builder> implements
      AsrRequestOrBuilder {
    private AsrRequest() {
      token_ = "";
      serviceName_ = "";
      methodName_ = "";
      payload_ = "";
      audioData_ = ByteString.EMPTY;
      requestId_ = "";
    }
    public static final int TOKEN_FIELD_NUMBER = 2;
    private String token_;
    /**
     * <code>string token = 2;</code>
     * @return The token.
     */
    @Override
    public String getToken() {
      return token_;
    }
    /**
     * <code>string token = 2;</code>
     * @return The bytes for token.
     */
    @Override
    public ByteString
        getTokenBytes() {
      return ByteString.copyFromUtf8(token_);
    }
    /**
     * <code>string token = 2;</code>
     * @param value The token to set.
     */
    private void setToken(
        String value) {
      value.getClass();
  
      token_ = value;
    }
    /**
     * <code>string token = 2;</code>
     */
    private void clearToken() {
  
      token_ = getDefaultInstance().getToken();
    }
    /**
     * <code>string token = 2;</code>
     * @param value The bytes for token to set.
     */
    private void setTokenBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      token_ = value.toStringUtf8();
    }

    public static final int SERVICE_NAME_FIELD_NUMBER = 3;
    private String serviceName_;
    /**
     * <pre>
     * 서비스/메서드
     * </pre>
     *
     * <code>string service_name = 3;</code>
     * @return The serviceName.
     */
    @Override
    public String getServiceName() {
      return serviceName_;
    }
    /**
     * <pre>
     * 서비스/메서드
     * </pre>
     *
     * <code>string service_name = 3;</code>
     * @return The bytes for serviceName.
     */
    @Override
    public ByteString
        getServiceNameBytes() {
      return ByteString.copyFromUtf8(serviceName_);
    }
    /**
     * <pre>
     * 서비스/메서드
     * </pre>
     *
     * <code>string service_name = 3;</code>
     * @param value The serviceName to set.
     */
    private void setServiceName(
        String value) {
      value.getClass();
  
      serviceName_ = value;
    }
    /**
     * <pre>
     * 서비스/메서드
     * </pre>
     *
     * <code>string service_name = 3;</code>
     */
    private void clearServiceName() {
  
      serviceName_ = getDefaultInstance().getServiceName();
    }
    /**
     * <pre>
     * 서비스/메서드
     * </pre>
     *
     * <code>string service_name = 3;</code>
     * @param value The bytes for serviceName to set.
     */
    private void setServiceNameBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      serviceName_ = value.toStringUtf8();
    }

    public static final int METHOD_NAME_FIELD_NUMBER = 5;
    private String methodName_;
    /**
     * <code>string method_name = 5;</code>
     * @return The methodName.
     */
    @Override
    public String getMethodName() {
      return methodName_;
    }
    /**
     * <code>string method_name = 5;</code>
     * @return The bytes for methodName.
     */
    @Override
    public ByteString
        getMethodNameBytes() {
      return ByteString.copyFromUtf8(methodName_);
    }
    /**
     * <code>string method_name = 5;</code>
     * @param value The methodName to set.
     */
    private void setMethodName(
        String value) {
      value.getClass();
  
      methodName_ = value;
    }
    /**
     * <code>string method_name = 5;</code>
     */
    private void clearMethodName() {
  
      methodName_ = getDefaultInstance().getMethodName();
    }
    /**
     * <code>string method_name = 5;</code>
     * @param value The bytes for methodName to set.
     */
    private void setMethodNameBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      methodName_ = value.toStringUtf8();
    }

    public static final int PAYLOAD_FIELD_NUMBER = 6;
    private String payload_;
    /**
     * <code>string payload = 6;</code>
     * @return The payload.
     */
    @Override
    public String getPayload() {
      return payload_;
    }
    /**
     * <code>string payload = 6;</code>
     * @return The bytes for payload.
     */
    @Override
    public ByteString
        getPayloadBytes() {
      return ByteString.copyFromUtf8(payload_);
    }
    /**
     * <code>string payload = 6;</code>
     * @param value The payload to set.
     */
    private void setPayload(
        String value) {
      value.getClass();
  
      payload_ = value;
    }
    /**
     * <code>string payload = 6;</code>
     */
    private void clearPayload() {
  
      payload_ = getDefaultInstance().getPayload();
    }
    /**
     * <code>string payload = 6;</code>
     * @param value The bytes for payload to set.
     */
    private void setPayloadBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      payload_ = value.toStringUtf8();
    }

    public static final int AUDIO_DATA_FIELD_NUMBER = 7;
    private ByteString audioData_;
    /**
     * <pre>
     * 청크 전송
     * </pre>
     *
     * <code>bytes audio_data = 7;</code>
     * @return The audioData.
     */
    @Override
    public ByteString getAudioData() {
      return audioData_;
    }
    /**
     * <pre>
     * 청크 전송
     * </pre>
     *
     * <code>bytes audio_data = 7;</code>
     * @param value The audioData to set.
     */
    private void setAudioData(ByteString value) {
      value.getClass();
  
      audioData_ = value;
    }
    /**
     * <pre>
     * 청크 전송
     * </pre>
     *
     * <code>bytes audio_data = 7;</code>
     */
    private void clearAudioData() {
  
      audioData_ = getDefaultInstance().getAudioData();
    }

    public static final int REQUEST_ID_FIELD_NUMBER = 8;
    private String requestId_;
    /**
     * <pre>
     * 요청 추적 id
     * </pre>
     *
     * <code>string request_id = 8;</code>
     * @return The requestId.
     */
    @Override
    public String getRequestId() {
      return requestId_;
    }
    /**
     * <pre>
     * 요청 추적 id
     * </pre>
     *
     * <code>string request_id = 8;</code>
     * @return The bytes for requestId.
     */
    @Override
    public ByteString
        getRequestIdBytes() {
      return ByteString.copyFromUtf8(requestId_);
    }
    /**
     * <pre>
     * 요청 추적 id
     * </pre>
     *
     * <code>string request_id = 8;</code>
     * @param value The requestId to set.
     */
    private void setRequestId(
        String value) {
      value.getClass();
  
      requestId_ = value;
    }
    /**
     * <pre>
     * 요청 추적 id
     * </pre>
     *
     * <code>string request_id = 8;</code>
     */
    private void clearRequestId() {
  
      requestId_ = getDefaultInstance().getRequestId();
    }
    /**
     * <pre>
     * 요청 추적 id
     * </pre>
     *
     * <code>string request_id = 8;</code>
     * @param value The bytes for requestId to set.
     */
    private void setRequestIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      requestId_ = value.toStringUtf8();
    }

    public static final int FRAME_STATE_FIELD_NUMBER = 9;
    private int frameState_;
    /**
     * <pre>
     * 프레임 상태 (chunk 전송 관련)
     * </pre>
     *
     * <code>FrameState frame_state = 9;</code>
     * @return The enum numeric value on the wire for frameState.
     */
    @Override
    public int getFrameStateValue() {
      return frameState_;
    }
    /**
     * <pre>
     * 프레임 상태 (chunk 전송 관련)
     * </pre>
     *
     * <code>FrameState frame_state = 9;</code>
     * @return The frameState.
     */
    @Override
    public FrameState getFrameState() {
      FrameState result = FrameState.forNumber(frameState_);
      return result == null ? FrameState.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 프레임 상태 (chunk 전송 관련)
     * </pre>
     *
     * <code>FrameState frame_state = 9;</code>
     * @param value The enum numeric value on the wire for frameState to set.
     */
    private void setFrameStateValue(int value) {
        frameState_ = value;
    }
    /**
     * <pre>
     * 프레임 상태 (chunk 전송 관련)
     * </pre>
     *
     * <code>FrameState frame_state = 9;</code>
     * @param value The frameState to set.
     */
    private void setFrameState(FrameState value) {
      frameState_ = value.getNumber();
        
    }
    /**
     * <pre>
     * 프레임 상태 (chunk 전송 관련)
     * </pre>
     *
     * <code>FrameState frame_state = 9;</code>
     */
    private void clearFrameState() {
      frameState_ = 0;
    }

    public static AsrRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AsrRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AsrRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AsrRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AsrRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AsrRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AsrRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AsrRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AsrRequest parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AsrRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AsrRequest parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AsrRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AsrRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * <pre>
     **
     * ASR Request 입력입니다.
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AsrRequest, Builder> implements
        AsrRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string token = 2;</code>
       * @return The token.
       */
      @Override
      public String getToken() {
        return instance.getToken();
      }
      /**
       * <code>string token = 2;</code>
       * @return The bytes for token.
       */
      @Override
      public ByteString
          getTokenBytes() {
        return instance.getTokenBytes();
      }
      /**
       * <code>string token = 2;</code>
       * @param value The token to set.
       * @return This builder for chaining.
       */
      public Builder setToken(
          String value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
      }
      /**
       * <code>string token = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearToken() {
        copyOnWrite();
        instance.clearToken();
        return this;
      }
      /**
       * <code>string token = 2;</code>
       * @param value The bytes for token to set.
       * @return This builder for chaining.
       */
      public Builder setTokenBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTokenBytes(value);
        return this;
      }

      /**
       * <pre>
       * 서비스/메서드
       * </pre>
       *
       * <code>string service_name = 3;</code>
       * @return The serviceName.
       */
      @Override
      public String getServiceName() {
        return instance.getServiceName();
      }
      /**
       * <pre>
       * 서비스/메서드
       * </pre>
       *
       * <code>string service_name = 3;</code>
       * @return The bytes for serviceName.
       */
      @Override
      public ByteString
          getServiceNameBytes() {
        return instance.getServiceNameBytes();
      }
      /**
       * <pre>
       * 서비스/메서드
       * </pre>
       *
       * <code>string service_name = 3;</code>
       * @param value The serviceName to set.
       * @return This builder for chaining.
       */
      public Builder setServiceName(
          String value) {
        copyOnWrite();
        instance.setServiceName(value);
        return this;
      }
      /**
       * <pre>
       * 서비스/메서드
       * </pre>
       *
       * <code>string service_name = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearServiceName() {
        copyOnWrite();
        instance.clearServiceName();
        return this;
      }
      /**
       * <pre>
       * 서비스/메서드
       * </pre>
       *
       * <code>string service_name = 3;</code>
       * @param value The bytes for serviceName to set.
       * @return This builder for chaining.
       */
      public Builder setServiceNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setServiceNameBytes(value);
        return this;
      }

      /**
       * <code>string method_name = 5;</code>
       * @return The methodName.
       */
      @Override
      public String getMethodName() {
        return instance.getMethodName();
      }
      /**
       * <code>string method_name = 5;</code>
       * @return The bytes for methodName.
       */
      @Override
      public ByteString
          getMethodNameBytes() {
        return instance.getMethodNameBytes();
      }
      /**
       * <code>string method_name = 5;</code>
       * @param value The methodName to set.
       * @return This builder for chaining.
       */
      public Builder setMethodName(
          String value) {
        copyOnWrite();
        instance.setMethodName(value);
        return this;
      }
      /**
       * <code>string method_name = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearMethodName() {
        copyOnWrite();
        instance.clearMethodName();
        return this;
      }
      /**
       * <code>string method_name = 5;</code>
       * @param value The bytes for methodName to set.
       * @return This builder for chaining.
       */
      public Builder setMethodNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMethodNameBytes(value);
        return this;
      }

      /**
       * <code>string payload = 6;</code>
       * @return The payload.
       */
      @Override
      public String getPayload() {
        return instance.getPayload();
      }
      /**
       * <code>string payload = 6;</code>
       * @return The bytes for payload.
       */
      @Override
      public ByteString
          getPayloadBytes() {
        return instance.getPayloadBytes();
      }
      /**
       * <code>string payload = 6;</code>
       * @param value The payload to set.
       * @return This builder for chaining.
       */
      public Builder setPayload(
          String value) {
        copyOnWrite();
        instance.setPayload(value);
        return this;
      }
      /**
       * <code>string payload = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearPayload() {
        copyOnWrite();
        instance.clearPayload();
        return this;
      }
      /**
       * <code>string payload = 6;</code>
       * @param value The bytes for payload to set.
       * @return This builder for chaining.
       */
      public Builder setPayloadBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPayloadBytes(value);
        return this;
      }

      /**
       * <pre>
       * 청크 전송
       * </pre>
       *
       * <code>bytes audio_data = 7;</code>
       * @return The audioData.
       */
      @Override
      public ByteString getAudioData() {
        return instance.getAudioData();
      }
      /**
       * <pre>
       * 청크 전송
       * </pre>
       *
       * <code>bytes audio_data = 7;</code>
       * @param value The audioData to set.
       * @return This builder for chaining.
       */
      public Builder setAudioData(ByteString value) {
        copyOnWrite();
        instance.setAudioData(value);
        return this;
      }
      /**
       * <pre>
       * 청크 전송
       * </pre>
       *
       * <code>bytes audio_data = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearAudioData() {
        copyOnWrite();
        instance.clearAudioData();
        return this;
      }

      /**
       * <pre>
       * 요청 추적 id
       * </pre>
       *
       * <code>string request_id = 8;</code>
       * @return The requestId.
       */
      @Override
      public String getRequestId() {
        return instance.getRequestId();
      }
      /**
       * <pre>
       * 요청 추적 id
       * </pre>
       *
       * <code>string request_id = 8;</code>
       * @return The bytes for requestId.
       */
      @Override
      public ByteString
          getRequestIdBytes() {
        return instance.getRequestIdBytes();
      }
      /**
       * <pre>
       * 요청 추적 id
       * </pre>
       *
       * <code>string request_id = 8;</code>
       * @param value The requestId to set.
       * @return This builder for chaining.
       */
      public Builder setRequestId(
          String value) {
        copyOnWrite();
        instance.setRequestId(value);
        return this;
      }
      /**
       * <pre>
       * 요청 추적 id
       * </pre>
       *
       * <code>string request_id = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearRequestId() {
        copyOnWrite();
        instance.clearRequestId();
        return this;
      }
      /**
       * <pre>
       * 요청 추적 id
       * </pre>
       *
       * <code>string request_id = 8;</code>
       * @param value The bytes for requestId to set.
       * @return This builder for chaining.
       */
      public Builder setRequestIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setRequestIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 프레임 상태 (chunk 전송 관련)
       * </pre>
       *
       * <code>FrameState frame_state = 9;</code>
       * @return The enum numeric value on the wire for frameState.
       */
      @Override
      public int getFrameStateValue() {
        return instance.getFrameStateValue();
      }
      /**
       * <pre>
       * 프레임 상태 (chunk 전송 관련)
       * </pre>
       *
       * <code>FrameState frame_state = 9;</code>
       * @param value The enum numeric value on the wire for frameState to set.
       * @return This builder for chaining.
       */
      public Builder setFrameStateValue(int value) {
        copyOnWrite();
        instance.setFrameStateValue(value);
        return this;
      }
      /**
       * <pre>
       * 프레임 상태 (chunk 전송 관련)
       * </pre>
       *
       * <code>FrameState frame_state = 9;</code>
       * @return The frameState.
       */
      @Override
      public FrameState getFrameState() {
        return instance.getFrameState();
      }
      /**
       * <pre>
       * 프레임 상태 (chunk 전송 관련)
       * </pre>
       *
       * <code>FrameState frame_state = 9;</code>
       * @param value The frameState to set.
       * @return This builder for chaining.
       */
      public Builder setFrameState(FrameState value) {
        copyOnWrite();
        instance.setFrameState(value);
        return this;
      }
      /**
       * <pre>
       * 프레임 상태 (chunk 전송 관련)
       * </pre>
       *
       * <code>FrameState frame_state = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearFrameState() {
        copyOnWrite();
        instance.clearFrameState();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AsrRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "token_",
              "serviceName_",
              "methodName_",
              "payload_",
              "audioData_",
              "requestId_",
              "frameState_",
            };
            String info =
                "\u0000\u0007\u0000\u0000\u0002\t\u0007\u0000\u0000\u0000\u0002\u0208\u0003\u0208" +
                "\u0005\u0208\u0006\u0208\u0007\n\b\u0208\t\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<AsrRequest> parser = PARSER;
          if (parser == null) {
            synchronized (AsrRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<AsrRequest>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final AsrRequest DEFAULT_INSTANCE;
    static {
      AsrRequest defaultInstance = new AsrRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        AsrRequest.class, defaultInstance);
    }

    public static AsrRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AsrRequest> PARSER;

    public static Parser<AsrRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AsrResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string request_id = 1;</code>
     * @return The requestId.
     */
    String getRequestId();
    /**
     * <code>string request_id = 1;</code>
     * @return The bytes for requestId.
     */
    ByteString
        getRequestIdBytes();

    /**
     * <code>string task_id = 2;</code>
     * @return The taskId.
     */
    String getTaskId();
    /**
     * <code>string task_id = 2;</code>
     * @return The bytes for taskId.
     */
    ByteString
        getTaskIdBytes();

    /**
     * <code>string service_name = 3;</code>
     * @return The serviceName.
     */
    String getServiceName();
    /**
     * <code>string service_name = 3;</code>
     * @return The bytes for serviceName.
     */
    ByteString
        getServiceNameBytes();

    /**
     * <code>string message_type = 4;</code>
     * @return The messageType.
     */
    String getMessageType();
    /**
     * <code>string message_type = 4;</code>
     * @return The bytes for messageType.
     */
    ByteString
        getMessageTypeBytes();

    /**
     * <code>int32 status_code = 5;</code>
     * @return The statusCode.
     */
    int getStatusCode();

    /**
     * <code>string status_message = 6;</code>
     * @return The statusMessage.
     */
    String getStatusMessage();
    /**
     * <code>string status_message = 6;</code>
     * @return The bytes for statusMessage.
     */
    ByteString
        getStatusMessageBytes();

    /**
     * <code>string result_json = 7;</code>
     * @return The resultJson.
     */
    String getResultJson();
    /**
     * <code>string result_json = 7;</code>
     * @return The bytes for resultJson.
     */
    ByteString
        getResultJsonBytes();

    /**
     * <code>int32 unknownField9 = 9;</code>
     * @return The unknownField9.
     */
    int getUnknownField9();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * <pre>
   **
   * ASR Response 출력입니다.
   * </pre>
   */
  public static final class AsrResponse extends
      GeneratedMessageLite<
          AsrResponse, AsrResponse.Builder> implements
      AsrResponseOrBuilder {
    private AsrResponse() {
      requestId_ = "";
      taskId_ = "";
      serviceName_ = "";
      messageType_ = "";
      statusMessage_ = "";
      resultJson_ = "";
    }
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    private String requestId_;
    /**
     * <pre>
     * 요청 추적 정보
     * </pre>
     *
     * <code>string request_id = 1;</code>
     * @return The requestId.
     */
    @Override
    public String getRequestId() {
      return requestId_;
    }
    /**
     * <pre>
     * 요청 추적 정보
     * </pre>
     *
     * <code>string request_id = 1;</code>
     * @return The bytes for requestId.
     */
    @Override
    public ByteString
        getRequestIdBytes() {
      return ByteString.copyFromUtf8(requestId_);
    }
    /**
     * <pre>
     * 요청 추적 정보
     * </pre>
     *
     * <code>string request_id = 1;</code>
     * @param value The requestId to set.
     */
    private void setRequestId(
        String value) {
      value.getClass();
  
      requestId_ = value;
    }
    /**
     * <pre>
     * 요청 추적 정보
     * </pre>
     *
     * <code>string request_id = 1;</code>
     */
    private void clearRequestId() {
  
      requestId_ = getDefaultInstance().getRequestId();
    }
    /**
     * <pre>
     * 요청 추적 정보
     * </pre>
     *
     * <code>string request_id = 1;</code>
     * @param value The bytes for requestId to set.
     */
    private void setRequestIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      requestId_ = value.toStringUtf8();
    }

    public static final int TASK_ID_FIELD_NUMBER = 2;
    private String taskId_;
    /**
     * <code>string task_id = 2;</code>
     * @return The taskId.
     */
    @Override
    public String getTaskId() {
      return taskId_;
    }
    /**
     * <code>string task_id = 2;</code>
     * @return The bytes for taskId.
     */
    @Override
    public ByteString
        getTaskIdBytes() {
      return ByteString.copyFromUtf8(taskId_);
    }
    /**
     * <code>string task_id = 2;</code>
     * @param value The taskId to set.
     */
    private void setTaskId(
        String value) {
      value.getClass();
  
      taskId_ = value;
    }
    /**
     * <code>string task_id = 2;</code>
     */
    private void clearTaskId() {
  
      taskId_ = getDefaultInstance().getTaskId();
    }
    /**
     * <code>string task_id = 2;</code>
     * @param value The bytes for taskId to set.
     */
    private void setTaskIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      taskId_ = value.toStringUtf8();
    }

    public static final int SERVICE_NAME_FIELD_NUMBER = 3;
    private String serviceName_;
    /**
     * <pre>
     * 서비스/메서드 정보
     * </pre>
     *
     * <code>string service_name = 3;</code>
     * @return The serviceName.
     */
    @Override
    public String getServiceName() {
      return serviceName_;
    }
    /**
     * <pre>
     * 서비스/메서드 정보
     * </pre>
     *
     * <code>string service_name = 3;</code>
     * @return The bytes for serviceName.
     */
    @Override
    public ByteString
        getServiceNameBytes() {
      return ByteString.copyFromUtf8(serviceName_);
    }
    /**
     * <pre>
     * 서비스/메서드 정보
     * </pre>
     *
     * <code>string service_name = 3;</code>
     * @param value The serviceName to set.
     */
    private void setServiceName(
        String value) {
      value.getClass();
  
      serviceName_ = value;
    }
    /**
     * <pre>
     * 서비스/메서드 정보
     * </pre>
     *
     * <code>string service_name = 3;</code>
     */
    private void clearServiceName() {
  
      serviceName_ = getDefaultInstance().getServiceName();
    }
    /**
     * <pre>
     * 서비스/메서드 정보
     * </pre>
     *
     * <code>string service_name = 3;</code>
     * @param value The bytes for serviceName to set.
     */
    private void setServiceNameBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      serviceName_ = value.toStringUtf8();
    }

    public static final int MESSAGE_TYPE_FIELD_NUMBER = 4;
    private String messageType_;
    /**
     * <pre>
     * 메시지 유형
     * </pre>
     *
     * <code>string message_type = 4;</code>
     * @return The messageType.
     */
    @Override
    public String getMessageType() {
      return messageType_;
    }
    /**
     * <pre>
     * 메시지 유형
     * </pre>
     *
     * <code>string message_type = 4;</code>
     * @return The bytes for messageType.
     */
    @Override
    public ByteString
        getMessageTypeBytes() {
      return ByteString.copyFromUtf8(messageType_);
    }
    /**
     * <pre>
     * 메시지 유형
     * </pre>
     *
     * <code>string message_type = 4;</code>
     * @param value The messageType to set.
     */
    private void setMessageType(
        String value) {
      value.getClass();
  
      messageType_ = value;
    }
    /**
     * <pre>
     * 메시지 유형
     * </pre>
     *
     * <code>string message_type = 4;</code>
     */
    private void clearMessageType() {
  
      messageType_ = getDefaultInstance().getMessageType();
    }
    /**
     * <pre>
     * 메시지 유형
     * </pre>
     *
     * <code>string message_type = 4;</code>
     * @param value The bytes for messageType to set.
     */
    private void setMessageTypeBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      messageType_ = value.toStringUtf8();
    }

    public static final int STATUS_CODE_FIELD_NUMBER = 5;
    private int statusCode_;
    /**
     * <pre>
     * 상태 코드
     * </pre>
     *
     * <code>int32 status_code = 5;</code>
     * @return The statusCode.
     */
    @Override
    public int getStatusCode() {
      return statusCode_;
    }
    /**
     * <pre>
     * 상태 코드
     * </pre>
     *
     * <code>int32 status_code = 5;</code>
     * @param value The statusCode to set.
     */
    private void setStatusCode(int value) {
      
      statusCode_ = value;
    }
    /**
     * <pre>
     * 상태 코드
     * </pre>
     *
     * <code>int32 status_code = 5;</code>
     */
    private void clearStatusCode() {
      
      statusCode_ = 0;
    }

    public static final int STATUS_MESSAGE_FIELD_NUMBER = 6;
    private String statusMessage_;
    /**
     * <pre>
     * 에러 메시지
     * </pre>
     *
     * <code>string status_message = 6;</code>
     * @return The statusMessage.
     */
    @Override
    public String getStatusMessage() {
      return statusMessage_;
    }
    /**
     * <pre>
     * 에러 메시지
     * </pre>
     *
     * <code>string status_message = 6;</code>
     * @return The bytes for statusMessage.
     */
    @Override
    public ByteString
        getStatusMessageBytes() {
      return ByteString.copyFromUtf8(statusMessage_);
    }
    /**
     * <pre>
     * 에러 메시지
     * </pre>
     *
     * <code>string status_message = 6;</code>
     * @param value The statusMessage to set.
     */
    private void setStatusMessage(
        String value) {
      value.getClass();
  
      statusMessage_ = value;
    }
    /**
     * <pre>
     * 에러 메시지
     * </pre>
     *
     * <code>string status_message = 6;</code>
     */
    private void clearStatusMessage() {
  
      statusMessage_ = getDefaultInstance().getStatusMessage();
    }
    /**
     * <pre>
     * 에러 메시지
     * </pre>
     *
     * <code>string status_message = 6;</code>
     * @param value The bytes for statusMessage to set.
     */
    private void setStatusMessageBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      statusMessage_ = value.toStringUtf8();
    }

    public static final int RESULT_JSON_FIELD_NUMBER = 7;
    private String resultJson_;
    /**
     * <pre>
     * 결과 데이터(JSON)
     * </pre>
     *
     * <code>string result_json = 7;</code>
     * @return The resultJson.
     */
    @Override
    public String getResultJson() {
      return resultJson_;
    }
    /**
     * <pre>
     * 결과 데이터(JSON)
     * </pre>
     *
     * <code>string result_json = 7;</code>
     * @return The bytes for resultJson.
     */
    @Override
    public ByteString
        getResultJsonBytes() {
      return ByteString.copyFromUtf8(resultJson_);
    }
    /**
     * <pre>
     * 결과 데이터(JSON)
     * </pre>
     *
     * <code>string result_json = 7;</code>
     * @param value The resultJson to set.
     */
    private void setResultJson(
        String value) {
      value.getClass();
  
      resultJson_ = value;
    }
    /**
     * <pre>
     * 결과 데이터(JSON)
     * </pre>
     *
     * <code>string result_json = 7;</code>
     */
    private void clearResultJson() {
  
      resultJson_ = getDefaultInstance().getResultJson();
    }
    /**
     * <pre>
     * 결과 데이터(JSON)
     * </pre>
     *
     * <code>string result_json = 7;</code>
     * @param value The bytes for resultJson to set.
     */
    private void setResultJsonBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      resultJson_ = value.toStringUtf8();
    }

    public static final int UNKNOWN_FIELD_9_FIELD_NUMBER = 9;
    private int unknownField9_;
    /**
     * <code>int32 unknownField9 = 9;</code>
     * @return The unknownField9.
     */
    @Override
    public int getUnknownField9() {
      return unknownField9_;
    }
    /**
     * <code>int32 unknownField9 = 9;</code>
     * @param value The unknownField9 to set.
     */
    private void setUnknownField9(int value) {
      
      unknownField9_ = value;
    }
    /**
     * <code>int32 unknownField9 = 9;</code>
     */
    private void clearUnknownField9() {
      
      unknownField9_ = 0;
    }

    public static AsrResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AsrResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AsrResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AsrResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AsrResponse parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AsrResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AsrResponse parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AsrResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AsrResponse parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AsrResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AsrResponse parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AsrResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AsrResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * <pre>
     **
     * ASR Response 출력입니다.
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AsrResponse, Builder> implements
        AsrResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 요청 추적 정보
       * </pre>
       *
       * <code>string request_id = 1;</code>
       * @return The requestId.
       */
      @Override
      public String getRequestId() {
        return instance.getRequestId();
      }
      /**
       * <pre>
       * 요청 추적 정보
       * </pre>
       *
       * <code>string request_id = 1;</code>
       * @return The bytes for requestId.
       */
      @Override
      public ByteString
          getRequestIdBytes() {
        return instance.getRequestIdBytes();
      }
      /**
       * <pre>
       * 요청 추적 정보
       * </pre>
       *
       * <code>string request_id = 1;</code>
       * @param value The requestId to set.
       * @return This builder for chaining.
       */
      public Builder setRequestId(
          String value) {
        copyOnWrite();
        instance.setRequestId(value);
        return this;
      }
      /**
       * <pre>
       * 요청 추적 정보
       * </pre>
       *
       * <code>string request_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearRequestId() {
        copyOnWrite();
        instance.clearRequestId();
        return this;
      }
      /**
       * <pre>
       * 요청 추적 정보
       * </pre>
       *
       * <code>string request_id = 1;</code>
       * @param value The bytes for requestId to set.
       * @return This builder for chaining.
       */
      public Builder setRequestIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setRequestIdBytes(value);
        return this;
      }

      /**
       * <code>string task_id = 2;</code>
       * @return The taskId.
       */
      @Override
      public String getTaskId() {
        return instance.getTaskId();
      }
      /**
       * <code>string task_id = 2;</code>
       * @return The bytes for taskId.
       */
      @Override
      public ByteString
          getTaskIdBytes() {
        return instance.getTaskIdBytes();
      }
      /**
       * <code>string task_id = 2;</code>
       * @param value The taskId to set.
       * @return This builder for chaining.
       */
      public Builder setTaskId(
          String value) {
        copyOnWrite();
        instance.setTaskId(value);
        return this;
      }
      /**
       * <code>string task_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTaskId() {
        copyOnWrite();
        instance.clearTaskId();
        return this;
      }
      /**
       * <code>string task_id = 2;</code>
       * @param value The bytes for taskId to set.
       * @return This builder for chaining.
       */
      public Builder setTaskIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTaskIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 서비스/메서드 정보
       * </pre>
       *
       * <code>string service_name = 3;</code>
       * @return The serviceName.
       */
      @Override
      public String getServiceName() {
        return instance.getServiceName();
      }
      /**
       * <pre>
       * 서비스/메서드 정보
       * </pre>
       *
       * <code>string service_name = 3;</code>
       * @return The bytes for serviceName.
       */
      @Override
      public ByteString
          getServiceNameBytes() {
        return instance.getServiceNameBytes();
      }
      /**
       * <pre>
       * 서비스/메서드 정보
       * </pre>
       *
       * <code>string service_name = 3;</code>
       * @param value The serviceName to set.
       * @return This builder for chaining.
       */
      public Builder setServiceName(
          String value) {
        copyOnWrite();
        instance.setServiceName(value);
        return this;
      }
      /**
       * <pre>
       * 서비스/메서드 정보
       * </pre>
       *
       * <code>string service_name = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearServiceName() {
        copyOnWrite();
        instance.clearServiceName();
        return this;
      }
      /**
       * <pre>
       * 서비스/메서드 정보
       * </pre>
       *
       * <code>string service_name = 3;</code>
       * @param value The bytes for serviceName to set.
       * @return This builder for chaining.
       */
      public Builder setServiceNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setServiceNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 메시지 유형
       * </pre>
       *
       * <code>string message_type = 4;</code>
       * @return The messageType.
       */
      @Override
      public String getMessageType() {
        return instance.getMessageType();
      }
      /**
       * <pre>
       * 메시지 유형
       * </pre>
       *
       * <code>string message_type = 4;</code>
       * @return The bytes for messageType.
       */
      @Override
      public ByteString
          getMessageTypeBytes() {
        return instance.getMessageTypeBytes();
      }
      /**
       * <pre>
       * 메시지 유형
       * </pre>
       *
       * <code>string message_type = 4;</code>
       * @param value The messageType to set.
       * @return This builder for chaining.
       */
      public Builder setMessageType(
          String value) {
        copyOnWrite();
        instance.setMessageType(value);
        return this;
      }
      /**
       * <pre>
       * 메시지 유형
       * </pre>
       *
       * <code>string message_type = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearMessageType() {
        copyOnWrite();
        instance.clearMessageType();
        return this;
      }
      /**
       * <pre>
       * 메시지 유형
       * </pre>
       *
       * <code>string message_type = 4;</code>
       * @param value The bytes for messageType to set.
       * @return This builder for chaining.
       */
      public Builder setMessageTypeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMessageTypeBytes(value);
        return this;
      }

      /**
       * <pre>
       * 상태 코드
       * </pre>
       *
       * <code>int32 status_code = 5;</code>
       * @return The statusCode.
       */
      @Override
      public int getStatusCode() {
        return instance.getStatusCode();
      }
      /**
       * <pre>
       * 상태 코드
       * </pre>
       *
       * <code>int32 status_code = 5;</code>
       * @param value The statusCode to set.
       * @return This builder for chaining.
       */
      public Builder setStatusCode(int value) {
        copyOnWrite();
        instance.setStatusCode(value);
        return this;
      }
      /**
       * <pre>
       * 상태 코드
       * </pre>
       *
       * <code>int32 status_code = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatusCode() {
        copyOnWrite();
        instance.clearStatusCode();
        return this;
      }

      /**
       * <pre>
       * 에러 메시지
       * </pre>
       *
       * <code>string status_message = 6;</code>
       * @return The statusMessage.
       */
      @Override
      public String getStatusMessage() {
        return instance.getStatusMessage();
      }
      /**
       * <pre>
       * 에러 메시지
       * </pre>
       *
       * <code>string status_message = 6;</code>
       * @return The bytes for statusMessage.
       */
      @Override
      public ByteString
          getStatusMessageBytes() {
        return instance.getStatusMessageBytes();
      }
      /**
       * <pre>
       * 에러 메시지
       * </pre>
       *
       * <code>string status_message = 6;</code>
       * @param value The statusMessage to set.
       * @return This builder for chaining.
       */
      public Builder setStatusMessage(
          String value) {
        copyOnWrite();
        instance.setStatusMessage(value);
        return this;
      }
      /**
       * <pre>
       * 에러 메시지
       * </pre>
       *
       * <code>string status_message = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatusMessage() {
        copyOnWrite();
        instance.clearStatusMessage();
        return this;
      }
      /**
       * <pre>
       * 에러 메시지
       * </pre>
       *
       * <code>string status_message = 6;</code>
       * @param value The bytes for statusMessage to set.
       * @return This builder for chaining.
       */
      public Builder setStatusMessageBytes(
          ByteString value) {
        copyOnWrite();
        instance.setStatusMessageBytes(value);
        return this;
      }

      /**
       * <pre>
       * 결과 데이터(JSON)
       * </pre>
       *
       * <code>string result_json = 7;</code>
       * @return The resultJson.
       */
      @Override
      public String getResultJson() {
        return instance.getResultJson();
      }
      /**
       * <pre>
       * 결과 데이터(JSON)
       * </pre>
       *
       * <code>string result_json = 7;</code>
       * @return The bytes for resultJson.
       */
      @Override
      public ByteString
          getResultJsonBytes() {
        return instance.getResultJsonBytes();
      }
      /**
       * <pre>
       * 결과 데이터(JSON)
       * </pre>
       *
       * <code>string result_json = 7;</code>
       * @param value The resultJson to set.
       * @return This builder for chaining.
       */
      public Builder setResultJson(
          String value) {
        copyOnWrite();
        instance.setResultJson(value);
        return this;
      }
      /**
       * <pre>
       * 결과 데이터(JSON)
       * </pre>
       *
       * <code>string result_json = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearResultJson() {
        copyOnWrite();
        instance.clearResultJson();
        return this;
      }
      /**
       * <pre>
       * 결과 데이터(JSON)
       * </pre>
       *
       * <code>string result_json = 7;</code>
       * @param value The bytes for resultJson to set.
       * @return This builder for chaining.
       */
      public Builder setResultJsonBytes(
          ByteString value) {
        copyOnWrite();
        instance.setResultJsonBytes(value);
        return this;
      }

      /**
       * <code>int32 unknownField9 = 9;</code>
       * @return The unknownField9.
       */
      @Override
      public int getUnknownField9() {
        return instance.getUnknownField9();
      }
      /**
       * <code>int32 unknownField9 = 9;</code>
       * @param value The unknownField9 to set.
       * @return This builder for chaining.
       */
      public Builder setUnknownField9(int value) {
        copyOnWrite();
        instance.setUnknownField9(value);
        return this;
      }
      /**
       * <code>int32 unknownField9 = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnknownField9() {
        copyOnWrite();
        instance.clearUnknownField9();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AsrResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "requestId_",
              "taskId_",
              "serviceName_",
              "messageType_",
              "statusCode_",
              "statusMessage_",
              "resultJson_",
              "unknownField9_",
            };
            String info =
                "\u0000\b\u0000\u0000\u0001\t\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                "\u0208\u0004\u0208\u0005\u0004\u0006\u0208\u0007\u0208\t\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<AsrResponse> parser = PARSER;
          if (parser == null) {
            synchronized (AsrResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<AsrResponse>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final AsrResponse DEFAULT_INSTANCE;
    static {
      AsrResponse defaultInstance = new AsrResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        AsrResponse.class, defaultInstance);
    }

    public static AsrResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AsrResponse> PARSER;

    public static Parser<AsrResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
