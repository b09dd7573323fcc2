package cn.com.welvetra.datastore;

public final class UserPreferences extends
    com.google.protobuf.GeneratedMessageLite<
        UserPreferences, UserPreferences.Builder> implements
    UserPreferencesOrBuilder {
  private UserPreferences() {
    id_ = "";
    openId_ = "";
    nickName_ = "";
    headimgUrl_ = "";
    sessionKey_ = "";
    rongToken_ = "";
    phone_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_;
  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  @java.lang.Override
  public java.lang.String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 1;</code>
   * @param value The id to set.
   */
  private void setId(
      java.lang.String value) {
    value.getClass();
  
    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }

  public static final int OPENID_FIELD_NUMBER = 2;
  private java.lang.String openId_;
  /**
   * <code>string openId = 2;</code>
   * @return The openId.
   */
  @java.lang.Override
  public java.lang.String getOpenId() {
    return openId_;
  }
  /**
   * <code>string openId = 2;</code>
   * @return The bytes for openId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOpenIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(openId_);
  }
  /**
   * <code>string openId = 2;</code>
   * @param value The openId to set.
   */
  private void setOpenId(
      java.lang.String value) {
    value.getClass();
  
    openId_ = value;
  }
  /**
   * <code>string openId = 2;</code>
   */
  private void clearOpenId() {
    openId_ = getDefaultInstance().getOpenId();
  }
  /**
   * <code>string openId = 2;</code>
   * @param value The bytes for openId to set.
   */
  private void setOpenIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    openId_ = value.toStringUtf8();
    
  }

  public static final int NICKNAME_FIELD_NUMBER = 3;
  private java.lang.String nickName_;
  /**
   * <code>string nickName = 3;</code>
   * @return The nickName.
   */
  @java.lang.Override
  public java.lang.String getNickName() {
    return nickName_;
  }
  /**
   * <code>string nickName = 3;</code>
   * @return The bytes for nickName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNickNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(nickName_);
  }
  /**
   * <code>string nickName = 3;</code>
   * @param value The nickName to set.
   */
  private void setNickName(
      java.lang.String value) {
    value.getClass();
  
    nickName_ = value;
  }
  /**
   * <code>string nickName = 3;</code>
   */
  private void clearNickName() {
    nickName_ = getDefaultInstance().getNickName();
  }
  /**
   * <code>string nickName = 3;</code>
   * @param value The bytes for nickName to set.
   */
  private void setNickNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    nickName_ = value.toStringUtf8();
    
  }

  public static final int HEADIMGURL_FIELD_NUMBER = 4;
  private java.lang.String headimgUrl_;
  /**
   * <code>string headimgUrl = 4;</code>
   * @return The headimgUrl.
   */
  @java.lang.Override
  public java.lang.String getHeadimgUrl() {
    return headimgUrl_;
  }
  /**
   * <code>string headimgUrl = 4;</code>
   * @return The bytes for headimgUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getHeadimgUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(headimgUrl_);
  }
  /**
   * <code>string headimgUrl = 4;</code>
   * @param value The headimgUrl to set.
   */
  private void setHeadimgUrl(
      java.lang.String value) {
    value.getClass();
  
    headimgUrl_ = value;
  }
  /**
   * <code>string headimgUrl = 4;</code>
   */
  private void clearHeadimgUrl() {
    headimgUrl_ = getDefaultInstance().getHeadimgUrl();
  }
  /**
   * <code>string headimgUrl = 4;</code>
   * @param value The bytes for headimgUrl to set.
   */
  private void setHeadimgUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    headimgUrl_ = value.toStringUtf8();
    
  }

  public static final int SESSIONKEY_FIELD_NUMBER = 5;
  private java.lang.String sessionKey_;
  /**
   * <code>string sessionKey = 5;</code>
   * @return The sessionKey.
   */
  @java.lang.Override
  public java.lang.String getSessionKey() {
    return sessionKey_;
  }
  /**
   * <code>string sessionKey = 5;</code>
   * @return The bytes for sessionKey.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSessionKeyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sessionKey_);
  }
  /**
   * <code>string sessionKey = 5;</code>
   * @param value The sessionKey to set.
   */
  private void setSessionKey(
      java.lang.String value) {
    value.getClass();
  
    sessionKey_ = value;
  }
  /**
   * <code>string sessionKey = 5;</code>
   */
  private void clearSessionKey() {
    sessionKey_ = getDefaultInstance().getSessionKey();
  }
  /**
   * <code>string sessionKey = 5;</code>
   * @param value The bytes for sessionKey to set.
   */
  private void setSessionKeyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sessionKey_ = value.toStringUtf8();
    
  }

  public static final int RONGTOKEN_FIELD_NUMBER = 6;
  private java.lang.String rongToken_;
  /**
   * <code>string rongToken = 6;</code>
   * @return The rongToken.
   */
  @java.lang.Override
  public java.lang.String getRongToken() {
    return rongToken_;
  }
  /**
   * <code>string rongToken = 6;</code>
   * @return The bytes for rongToken.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRongTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(rongToken_);
  }
  /**
   * <code>string rongToken = 6;</code>
   * @param value The rongToken to set.
   */
  private void setRongToken(
      java.lang.String value) {
    value.getClass();
  
    rongToken_ = value;
  }
  /**
   * <code>string rongToken = 6;</code>
   */
  private void clearRongToken() {
    rongToken_ = getDefaultInstance().getRongToken();
  }
  /**
   * <code>string rongToken = 6;</code>
   * @param value The bytes for rongToken to set.
   */
  private void setRongTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    rongToken_ = value.toStringUtf8();
    
  }

  public static final int PHONE_FIELD_NUMBER = 7;
  private java.lang.String phone_;
  /**
   * <code>string phone = 7;</code>
   * @return The phone.
   */
  @java.lang.Override
  public java.lang.String getPhone() {
    return phone_;
  }
  /**
   * <code>string phone = 7;</code>
   * @return The bytes for phone.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPhoneBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phone_);
  }
  /**
   * <code>string phone = 7;</code>
   * @param value The phone to set.
   */
  private void setPhone(
      java.lang.String value) {
    value.getClass();
  
    phone_ = value;
  }
  /**
   * <code>string phone = 7;</code>
   */
  private void clearPhone() {
    phone_ = getDefaultInstance().getPhone();
  }
  /**
   * <code>string phone = 7;</code>
   * @param value The bytes for phone to set.
   */
  private void setPhoneBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    phone_ = value.toStringUtf8();
    
  }

  public static cn.com.welvetra.datastore.UserPreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static cn.com.welvetra.datastore.UserPreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static cn.com.welvetra.datastore.UserPreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static cn.com.welvetra.datastore.UserPreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static cn.com.welvetra.datastore.UserPreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static cn.com.welvetra.datastore.UserPreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static cn.com.welvetra.datastore.UserPreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static cn.com.welvetra.datastore.UserPreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static cn.com.welvetra.datastore.UserPreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static cn.com.welvetra.datastore.UserPreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static cn.com.welvetra.datastore.UserPreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static cn.com.welvetra.datastore.UserPreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(cn.com.welvetra.datastore.UserPreferences prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        cn.com.welvetra.datastore.UserPreferences, Builder> implements
      cn.com.welvetra.datastore.UserPreferencesOrBuilder {
    // Construct using cn.com.welvetra.datastore.UserPreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        java.lang.String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>string openId = 2;</code>
     * @return The openId.
     */
    @java.lang.Override
    public java.lang.String getOpenId() {
      return instance.getOpenId();
    }
    /**
     * <code>string openId = 2;</code>
     * @return The bytes for openId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOpenIdBytes() {
      return instance.getOpenIdBytes();
    }
    /**
     * <code>string openId = 2;</code>
     * @param value The openId to set.
     * @return This builder for chaining.
     */
    public Builder setOpenId(
        java.lang.String value) {
      copyOnWrite();
      instance.setOpenId(value);
      return this;
    }
    /**
     * <code>string openId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearOpenId() {
      copyOnWrite();
      instance.clearOpenId();
      return this;
    }
    /**
     * <code>string openId = 2;</code>
     * @param value The bytes for openId to set.
     * @return This builder for chaining.
     */
    public Builder setOpenIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOpenIdBytes(value);
      return this;
    }

    /**
     * <code>string nickName = 3;</code>
     * @return The nickName.
     */
    @java.lang.Override
    public java.lang.String getNickName() {
      return instance.getNickName();
    }
    /**
     * <code>string nickName = 3;</code>
     * @return The bytes for nickName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNickNameBytes() {
      return instance.getNickNameBytes();
    }
    /**
     * <code>string nickName = 3;</code>
     * @param value The nickName to set.
     * @return This builder for chaining.
     */
    public Builder setNickName(
        java.lang.String value) {
      copyOnWrite();
      instance.setNickName(value);
      return this;
    }
    /**
     * <code>string nickName = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearNickName() {
      copyOnWrite();
      instance.clearNickName();
      return this;
    }
    /**
     * <code>string nickName = 3;</code>
     * @param value The bytes for nickName to set.
     * @return This builder for chaining.
     */
    public Builder setNickNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNickNameBytes(value);
      return this;
    }

    /**
     * <code>string headimgUrl = 4;</code>
     * @return The headimgUrl.
     */
    @java.lang.Override
    public java.lang.String getHeadimgUrl() {
      return instance.getHeadimgUrl();
    }
    /**
     * <code>string headimgUrl = 4;</code>
     * @return The bytes for headimgUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getHeadimgUrlBytes() {
      return instance.getHeadimgUrlBytes();
    }
    /**
     * <code>string headimgUrl = 4;</code>
     * @param value The headimgUrl to set.
     * @return This builder for chaining.
     */
    public Builder setHeadimgUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setHeadimgUrl(value);
      return this;
    }
    /**
     * <code>string headimgUrl = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeadimgUrl() {
      copyOnWrite();
      instance.clearHeadimgUrl();
      return this;
    }
    /**
     * <code>string headimgUrl = 4;</code>
     * @param value The bytes for headimgUrl to set.
     * @return This builder for chaining.
     */
    public Builder setHeadimgUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setHeadimgUrlBytes(value);
      return this;
    }

    /**
     * <code>string sessionKey = 5;</code>
     * @return The sessionKey.
     */
    @java.lang.Override
    public java.lang.String getSessionKey() {
      return instance.getSessionKey();
    }
    /**
     * <code>string sessionKey = 5;</code>
     * @return The bytes for sessionKey.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSessionKeyBytes() {
      return instance.getSessionKeyBytes();
    }
    /**
     * <code>string sessionKey = 5;</code>
     * @param value The sessionKey to set.
     * @return This builder for chaining.
     */
    public Builder setSessionKey(
        java.lang.String value) {
      copyOnWrite();
      instance.setSessionKey(value);
      return this;
    }
    /**
     * <code>string sessionKey = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSessionKey() {
      copyOnWrite();
      instance.clearSessionKey();
      return this;
    }
    /**
     * <code>string sessionKey = 5;</code>
     * @param value The bytes for sessionKey to set.
     * @return This builder for chaining.
     */
    public Builder setSessionKeyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSessionKeyBytes(value);
      return this;
    }

    /**
     * <code>string rongToken = 6;</code>
     * @return The rongToken.
     */
    @java.lang.Override
    public java.lang.String getRongToken() {
      return instance.getRongToken();
    }
    /**
     * <code>string rongToken = 6;</code>
     * @return The bytes for rongToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRongTokenBytes() {
      return instance.getRongTokenBytes();
    }
    /**
     * <code>string rongToken = 6;</code>
     * @param value The rongToken to set.
     * @return This builder for chaining.
     */
    public Builder setRongToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setRongToken(value);
      return this;
    }
    /**
     * <code>string rongToken = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearRongToken() {
      copyOnWrite();
      instance.clearRongToken();
      return this;
    }
    /**
     * <code>string rongToken = 6;</code>
     * @param value The bytes for rongToken to set.
     * @return This builder for chaining.
     */
    public Builder setRongTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRongTokenBytes(value);
      return this;
    }

    /**
     * <code>string phone = 7;</code>
     * @return The phone.
     */
    @java.lang.Override
    public java.lang.String getPhone() {
      return instance.getPhone();
    }
    /**
     * <code>string phone = 7;</code>
     * @return The bytes for phone.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPhoneBytes() {
      return instance.getPhoneBytes();
    }
    /**
     * <code>string phone = 7;</code>
     * @param value The phone to set.
     * @return This builder for chaining.
     */
    public Builder setPhone(
        java.lang.String value) {
      copyOnWrite();
      instance.setPhone(value);
      return this;
    }
    /**
     * <code>string phone = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearPhone() {
      copyOnWrite();
      instance.clearPhone();
      return this;
    }
    /**
     * <code>string phone = 7;</code>
     * @param value The bytes for phone to set.
     * @return This builder for chaining.
     */
    public Builder setPhoneBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new cn.com.welvetra.datastore.UserPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "openId_",
            "nickName_",
            "headimgUrl_",
            "sessionKey_",
            "rongToken_",
            "phone_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<cn.com.welvetra.datastore.UserPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (cn.com.welvetra.datastore.UserPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<cn.com.welvetra.datastore.UserPreferences>(
                      DEFAULT_INSTANCE);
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


  private static final cn.com.welvetra.datastore.UserPreferences DEFAULT_INSTANCE;
  static {
    UserPreferences defaultInstance = new UserPreferences();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserPreferences.class, defaultInstance);
  }

  public static cn.com.welvetra.datastore.UserPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<cn.com.welvetra.datastore.UserPreferences> PARSER;

  public static com.google.protobuf.Parser<cn.com.welvetra.datastore.UserPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
