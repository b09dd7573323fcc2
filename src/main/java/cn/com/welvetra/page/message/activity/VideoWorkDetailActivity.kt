/*
 * Shows VideoScreen for the int "work_id" extra, falling back to 0 when it is missing, and
 * finishes the activity when the screen's trailing callback runs.
 */
package cn.com.welvetra.page.message.activity

import android.os.Bundle

import androidx.activity.compose.setContent

import cn.com.welvetra.page.works.VideoScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoWorkDetailActivity: Hilt_VideoWorkDetailActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val workId = intent.getIntExtra("work_id", 0)
        setContent {
            VideoScreen(workId = workId) {
                finish()
            }
        }
    }
}
