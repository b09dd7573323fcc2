/*
 * Defines a chat message that is stored in history, counts as unread, and shares a JFollow. Gson
 * writes the JFollow as JSON into extra, and its corpId is also copied into a field of its own. A
 * message is built from a JFollow to send it. It then travels as a parcel holding extra followed
 * by corpId, or over the network as JSON holding extra, corpId and user info when present. The
 * parcel and byte-array constructors read these forms back.
 */
package cn.com.welvetra.page.message.model

import android.os.Parcel
import android.os.Parcelable

import cn.com.welvetra.api.model.JFollow

import com.google.gson.Gson

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

import org.json.JSONException
import org.json.JSONObject

@MessageTag(value = "KK:FocusShareMsg", flag = MessageTag.ISPERSISTED or MessageTag.ISCOUNTED)
class FocusShareMessage : MessageContent {
    companion object CREATOR : Parcelable.Creator<FocusShareMessage> {
        override fun createFromParcel(parcel: Parcel): FocusShareMessage {
            return FocusShareMessage(parcel)
        }

        override fun newArray(size: Int): Array<FocusShareMessage?> {
            return arrayOfNulls(size)
        }
    }

    var corpId: String? = null;

    constructor(parcel: Parcel) {
        extra = ParcelUtils.readFromParcel(parcel)
        // Reads must follow the order that writeToParcel writes: extra first, then corpId.
        corpId = ParcelUtils.readFromParcel(parcel)
    }

    @Throws(JSONException::class)
    constructor(data: ByteArray) {
        val jsonStr = String(data)
        val jsonObj = JSONObject(jsonStr)
        extra = jsonObj.optString("extra")
        // A payload without a corpId key leaves corpId as an empty string, not null. For example,
        // {"extra":"x"} yields extra "x" and corpId "".
        corpId = jsonObj.optString("corpId")
    }

    constructor(content: JFollow) {
        extra = Gson().toJson(content)
        corpId = content.corpId
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, extra)
        ParcelUtils.writeToParcel(dest, corpId)
    }


    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        if (jsonUserInfo != null) jsonObj.put("user", jsonUserInfo)
        jsonObj.put("extra", extra)
        jsonObj.put("corpId", corpId)
        return jsonObj.toString().encodeToByteArray()
    }

}
