/*
 * Follow button handler. It passes the homepage's corp id and role to the view model's
 * updateFollow, together with the follow flag read from the state at click time. The flag is not
 * written here.
 */
package cn.com.welvetra.page.corp

import androidx.compose.runtime.MutableState

import cn.com.welvetra.api.model.JCorpHomepage
import cn.com.welvetra.page.corp.vm.CorpHomeViewModel

internal class CorpHomeFollowAction(
    private val corpHomeViewModel: CorpHomeViewModel,
    private val homepage: JCorpHomepage,
    private val hasFollowState: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        corpHomeViewModel.updateFollow(homepage.corpId, homepage.corpRole, hasFollowState.value)
    }
}
