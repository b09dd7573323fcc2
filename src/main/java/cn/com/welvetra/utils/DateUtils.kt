package cn.com.welvetra.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * 1-based: January gives 1.
     */
    fun getCurrentMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    fun getCurrentDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * The date part of a "yyyy-MM-dd HH:mm:ss" time, e.g. "2023-07-01 18:00:00" gives "2023-07-01".
     */
    fun getDateString(time: String): String = time.trim().split(" ")[0]

    /**
     * Days from a "yyyy-MM-dd" date to today: positive once the date has passed, 0 for an unreadable
     * date.
     */
    fun getDateDistance(date: String): Int {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val day = runCatching { format.parse(date) }.getOrNull() ?: return 0
        val today = format.parse(format.format(Date())) ?: return 0
        return Math.round((today.time - day.time).toDouble() / DAY_MILLIS).toInt()
    }
}
