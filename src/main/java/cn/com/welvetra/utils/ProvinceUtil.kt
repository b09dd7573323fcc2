/*
 * Loads province data from the BRCity.json asset with Gson and keeps it in a shared property.
 */
package cn.com.welvetra.utils

import android.content.Context

import cn.com.obrovan.data.Province

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

object ProvinceUtil {
    /**
     * Reading this before load() has run throws UninitializedPropertyAccessException.
     */
    lateinit var data: List<Province>
        private set

    fun load(context: Context) {
        try {
            val reader = InputStreamReader(context.assets.open("BRCity.json"), StandardCharsets.UTF_8)
            // use closes the reader even if parsing throws.
            val map: List<Province> = reader.use { Gson().fromJson(
                reader,
                object : TypeToken<List<Province?>?>() {}.type
            ) }
            data = map
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

}
