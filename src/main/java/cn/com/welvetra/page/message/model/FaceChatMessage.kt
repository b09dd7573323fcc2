package cn.com.welvetra.page.message.model

import android.os.Parcel
import android.os.Parcelable

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

/**
 * The tag value names this content type in messages. ISPERSISTED keeps it in local history, and
 * ISCOUNTED adds it to the unread count.
 */
@MessageTag(value = "faceChatMsg", flag = MessageTag.ISPERSISTED or MessageTag.ISCOUNTED)
class FaceChatMessage() : MessageContent() {
    constructor(parcel: Parcel) : this() {
    }

    override fun describeContents(): Int {
        TODO("Not yet implemented")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        TODO("Not yet implemented")
    }

    override fun encode(): ByteArray {
        TODO("Not yet implemented")
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds the message from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FaceChatMessage> {
        override fun createFromParcel(parcel: Parcel): FaceChatMessage {
            return FaceChatMessage(parcel)
        }

        override fun newArray(size: Int): Array<FaceChatMessage?> {
            return arrayOfNulls(size)
        }
    }
}
