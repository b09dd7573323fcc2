/*
 * Follow handler for a construction item. It hands the corp id ("-1" when null), role, user id as
 * a string and a followed flag, true when hasFollow is non-zero, to the view model along with
 * onDone.
 */
package cn.com.welvetra.page.tabhost

import cn.com.welvetra.api.model.JChooseConstruction
import cn.com.welvetra.page.tabhost.vm.DiscoverViewModel

internal class ConstructionFollowClick(
    private val discoverViewModel: DiscoverViewModel,
    private val data: JChooseConstruction,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        discoverViewModel.follow(data.corpId ?: "-1", data.corpRole, data.userId.toString(), data.hasFollow != 0, onDone)
    }
}
