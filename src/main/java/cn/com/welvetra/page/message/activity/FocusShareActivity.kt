/*
 * Hosts FollowScreen as a picker. Choosing an item puts it in the "result" extra as a
 * Serializable, sets RESULT_OK and closes the screen. Closing sets RESULT_CANCELED instead. The
 * cast throws if the chosen item is not Serializable.
 */
package cn.com.welvetra.page.message.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent

import cn.com.welvetra.page.my.FollowScreen

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class FocusShareActivity : Hilt_FocusShareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FollowScreen(
                onSelect = {
                    val intent = Intent()
                    intent.putExtra("result", it as Serializable)
                    setResult(RESULT_OK, intent)
                    finish()
                },
                onClose = {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            )
        }
    }

}
