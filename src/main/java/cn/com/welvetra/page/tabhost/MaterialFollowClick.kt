/*
 * Follow handler for a material item that fills in nulls first. corpId falls back to "-1" and
 * corpRole to -1. A null hasFollow counts as 0, so it is passed as not followed.
 */
package cn.com.welvetra.page.tabhost

import cn.com.welvetra.api.model.JChooseMaterial
import cn.com.welvetra.page.tabhost.vm.DiscoverViewModel

internal class MaterialFollowClick(
    private val discoverViewModel: DiscoverViewModel,
    private val data: JChooseMaterial,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        discoverViewModel.follow(data.corpId ?: "-1", data.corpRole ?: -1, data.userId.toString(), (data.hasFollow ?: 0) != 0, onDone)
    }
}
