/*
 * Defines a message type that is stored in history and counted as unread, whose whole payload is
 * the inherited extra string. A parcel carries only extra. The wire form is JSON with extra, plus
 * user info when it is set. The constructors taking a parcel or raw bytes turn each form back into
 * a message, and CREATOR rebuilds it for Android.
 */
package cn.com.welvetra.page.message.model

import android.os.Parcel
import android.os.Parcelable

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

import org.json.JSONException
import org.json.JSONObject

@MessageTag(value = "NewServiceMsg", flag = MessageTag.ISPERSISTED or MessageTag.ISCOUNTED)
class NewServiceMessage() : MessageContent() {
    constructor(parcel: Parcel) : this() {
        extra = ParcelUtils.readFromParcel(parcel)
    }

    @Throws(JSONException::class)
    constructor(data: ByteArray) : this() {
        // When the JSON has no extra key, extra becomes an empty string. Malformed bytes throw
        // JSONException.
        extra = JSONObject(String(data)).optString("extra")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, extra)
    }

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        if (jsonUserInfo != null) jsonObj.put("user", jsonUserInfo)
        jsonObj.put("extra", extra)
        return jsonObj.toString().encodeToByteArray()
    }

    companion object CREATOR : Parcelable.Creator<NewServiceMessage> {
        override fun createFromParcel(parcel: Parcel): NewServiceMessage {
            return NewServiceMessage(parcel)
        }

        override fun newArray(size: Int): Array<NewServiceMessage?> {
            return arrayOfNulls(size)
        }
    }
}
