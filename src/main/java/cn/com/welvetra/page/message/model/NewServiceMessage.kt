package cn.com.welvetra.page.message.model

import android.os.Parcel
import android.os.Parcelable

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

/**
 * The tag value names this content type. ISPERSISTED keeps it in history, and ISCOUNTED adds it to
 * the unread count.
 */
@MessageTag(value = "NewServiceMsg", flag = MessageTag.ISPERSISTED or MessageTag.ISCOUNTED)
class NewServiceMessage() : MessageContent() {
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
    companion object CREATOR : Parcelable.Creator<NewServiceMessage> {
        override fun createFromParcel(parcel: Parcel): NewServiceMessage {
            return NewServiceMessage(parcel)
        }

        override fun newArray(size: Int): Array<NewServiceMessage?> {
            return arrayOfNulls(size)
        }
    }
}
