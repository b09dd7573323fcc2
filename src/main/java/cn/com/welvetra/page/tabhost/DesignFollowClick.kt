/*
 * Follow handler for a designer item. It passes the corp id with no fallback, the role, the user
 * id as a string and whether hasFollow is non-zero to the view model, along with onDone.
 */
package cn.com.welvetra.page.tabhost

import cn.com.welvetra.api.model.JChooseDesigner
import cn.com.welvetra.page.tabhost.vm.DiscoverViewModel

internal class DesignFollowClick(
    private val discoverViewModel: DiscoverViewModel,
    private val data: JChooseDesigner,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        discoverViewModel.follow(data.corpId, data.corpRole, data.userId.toString(), data.hasFollow != 0, onDone)
    }
}
