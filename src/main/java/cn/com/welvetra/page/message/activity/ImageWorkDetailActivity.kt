/*
 * Shows ImageScreen for the int "work_id" extra, using 0 when the extra is absent, and finishes
 * the activity when the screen's trailing callback is invoked.
 */
package cn.com.welvetra.page.message.activity

import android.os.Bundle

import androidx.activity.compose.setContent

import cn.com.welvetra.page.works.ImageScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageWorkDetailActivity : Hilt_ImageWorkDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val workId = intent.getIntExtra("work_id", 0)
        setContent {
            ImageScreen(workId = workId) {
                finish()
            }
        }
    }
}
