/*
 * Checks that DateUtils.getDateString keeps the date part of a timestamp, and that getDateDistance
 * counts days past a yyyy-MM-dd date, negative for future dates and 0 for empty input.
 */
package cn.com.welvetra.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class DateUtilsTest {

    private fun daysFromToday(days: Int): String {
        // Builds dates relative to today, so the expected distances hold on whatever day the test
        // runs.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.time)
    }

    @Test
    fun deadlineDistanceCountsDaysOverdue() {
        assertEquals("2023-07-01", DateUtils.getDateString("2023-07-01 18:00:00"))
        assertEquals(3, DateUtils.getDateDistance(daysFromToday(-3)))
        assertEquals(0, DateUtils.getDateDistance(daysFromToday(0)))
        assertEquals(-2, DateUtils.getDateDistance(daysFromToday(2)))
        assertEquals(0, DateUtils.getDateDistance(""))
    }
}
