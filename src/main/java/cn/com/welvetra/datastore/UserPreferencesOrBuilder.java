package cn.com.welvetra.datastore;

/**
 * Read-only view shared by UserPreferences and its Builder, so readers can take either one. The
 * getters never return null: fields start as empty strings and the setters reject null. Each Bytes
 * getter re-encodes the string as UTF-8 on every call. Field numbers 1 to 7 are the stored wire
 * format and must stay stable.
 */
public interface UserPreferencesOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  java.lang.String getId();
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  com.google.protobuf.ByteString
      getIdBytes();

  /**
   * <code>string openId = 2;</code>
   * @return The openId.
   */
  java.lang.String getOpenId();
  /**
   * <code>string openId = 2;</code>
   * @return The bytes for openId.
   */
  com.google.protobuf.ByteString
      getOpenIdBytes();

  /**
   * <code>string nickName = 3;</code>
   * @return The nickName.
   */
  java.lang.String getNickName();
  /**
   * <code>string nickName = 3;</code>
   * @return The bytes for nickName.
   */
  com.google.protobuf.ByteString
      getNickNameBytes();

  /**
   * <code>string headimgUrl = 4;</code>
   * @return The headimgUrl.
   */
  java.lang.String getHeadimgUrl();
  /**
   * <code>string headimgUrl = 4;</code>
   * @return The bytes for headimgUrl.
   */
  com.google.protobuf.ByteString
      getHeadimgUrlBytes();

  /**
   * <code>string sessionKey = 5;</code>
   * @return The sessionKey.
   */
  java.lang.String getSessionKey();
  /**
   * <code>string sessionKey = 5;</code>
   * @return The bytes for sessionKey.
   */
  com.google.protobuf.ByteString
      getSessionKeyBytes();

  /**
   * <code>string rongToken = 6;</code>
   * @return The rongToken.
   */
  java.lang.String getRongToken();
  /**
   * <code>string rongToken = 6;</code>
   * @return The bytes for rongToken.
   */
  com.google.protobuf.ByteString
      getRongTokenBytes();

  /**
   * <code>string phone = 7;</code>
   * @return The phone.
   */
  java.lang.String getPhone();
  /**
   * <code>string phone = 7;</code>
   * @return The bytes for phone.
   */
  com.google.protobuf.ByteString
      getPhoneBytes();
}
