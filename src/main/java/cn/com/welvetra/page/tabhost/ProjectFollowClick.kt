/*
 * Follow handler for a construction item, the same as ConstructionFollowClick except that a null
 * corp id becomes "0" rather than "-1".
 */
package cn.com.welvetra.page.tabhost

import cn.com.welvetra.api.model.JChooseConstruction
import cn.com.welvetra.page.tabhost.vm.DiscoverViewModel

internal class ProjectFollowClick(
    private val discoverViewModel: DiscoverViewModel,
    private val data: JChooseConstruction,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        discoverViewModel.follow(data.corpId ?: "0", data.corpRole, data.userId.toString(), data.hasFollow != 0, onDone)
    }
}
