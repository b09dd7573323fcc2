package cn.com.welvetra

import androidx.test.core.app.ApplicationProvider
import cn.com.welvetra.utils.ProvinceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationLoadsRegionsAndResourcesResolve() {
        val app = ApplicationProvider.getApplicationContext<JiageApplication>()
        assertEquals(app, JiageApplication.appContext)
        assertTrue(ProvinceUtil.data.isNotEmpty())
        assertTrue(ProvinceUtil.data.all { p -> p.cityList.isNotEmpty() && p.cityList.all { it.areaList.isNotEmpty() } })
        assertTrue(app.getString(R.string.app_name).isNotBlank())
        assertEquals(3, app.resources.getStringArray(R.array.tabs_home).size)
    }
}
