/*
 * Defines a message type that is stored in history, counts as unread, and shares a
 * ShareWorkContentBean. The bean is serialized by Gson into the extra string, which is the only
 * field carried. A parcel holds extra alone. The network form is JSON with extra, plus user info
 * when that is present. The parcel and byte-array constructors rebuild the message from those
 * forms.
 */
package cn.com.welvetra.page.message.model

import android.os.Parcel
import android.os.Parcelable

import cn.com.welvetra.api.model.ShareWorkContentBean

import com.google.gson.Gson

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

import org.json.JSONException
import org.json.JSONObject

@MessageTag(value = "KK:ProductShareMsg", flag = MessageTag.ISPERSISTED or MessageTag.ISCOUNTED)
class ProductShareMessage : MessageContent {
    companion object CREATOR : Parcelable.Creator<ProductShareMessage> {
        override fun createFromParcel(parcel: Parcel): ProductShareMessage {
            return ProductShareMessage(parcel)
        }

        override fun newArray(size: Int): Array<ProductShareMessage?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) {
        extra = ParcelUtils.readFromParcel(parcel)
    }

    @Throws(JSONException::class)
    constructor(data: ByteArray) {
        val jsonStr = String(data)
        val jsonObj = JSONObject(jsonStr)
        // A missing extra key gives an empty string. Input that is not JSON throws JSONException.
        extra = jsonObj.optString("extra")

    }

    constructor(content: ShareWorkContentBean) {
        // The bean's fields reach the receiver only inside this JSON string, so reading them means
        // parsing extra.
        extra = Gson().toJson(content)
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

}
