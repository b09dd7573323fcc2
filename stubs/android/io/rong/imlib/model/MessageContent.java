// Stand-in for the IM library (io.rong.*), which no registry serves: the base of every message body.
package io.rong.imlib.model;

import android.os.Parcelable;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private String extra;
    private UserInfo userInfo;

    public MessageContent() {}

    /** The body as sent over the wire (JSON text in UTF-8). */
    public abstract byte[] encode();

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    public UserInfo getUserInfo() { return userInfo; }

    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }

    /** The sender's info carried in the body, or null when none is set. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null) return null;
        try {
            JSONObject json = new JSONObject();
            json.put("id", userInfo.getUserId());
            json.put("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) json.put("portrait", userInfo.getPortraitUri().toString());
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
