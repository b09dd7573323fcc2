/*
 * Hosts CollectionScreen as a picker with the same contract as the follow picker. A selection goes
 * back as the Serializable "result" extra with RESULT_OK, while closing returns RESULT_CANCELED.
 * In both cases the activity finishes, and the cast throws for a non-Serializable selection.
 */
package cn.com.welvetra.page.message.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent

import cn.com.welvetra.page.my.CollectionScreen

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
class ProductShareActivity : Hilt_ProductShareActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CollectionScreen(
                onSelect = {
                    val intent = Intent()
                    intent.putExtra("result", it as Serializable)
                    setResult(RESULT_OK, intent)
                    finish()
                },
                onClose = {
                    setResult(RESULT_CANCELED)
                    finish()
                },
            )
        }
    }
}
