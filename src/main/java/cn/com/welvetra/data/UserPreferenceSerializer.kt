/*
 * Converts UserPreferences to and from protobuf bytes for a DataStore, and supplies the default
 * instance when no stored data exists.
 */
package cn.com.welvetra.data

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import cn.com.welvetra.datastore.UserPreferences
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/**
 * 用户偏好设置序列化器
 * */
object UserPreferenceSerializer : Serializer<UserPreferences> {
    override val defaultValue: UserPreferences
        get() = UserPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserPreferences {
        try {
            return UserPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException tells DataStore the stored bytes are damaged,
            // which DataStore then passes to its corruption handler if one is set.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UserPreferences, output: OutputStream) {
        t.writeTo(output)
    }
}
