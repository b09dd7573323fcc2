/*
 * Click handler that passes the material item's corp id to the navigation callback, using "-1"
 * when that id is null.
 */
package cn.com.welvetra.page.tabhost

import cn.com.welvetra.api.model.JChooseMaterial

internal class MaterialCorpClick(
    private val onNavigationToCorp: (String) -> Unit,
    private val data: JChooseMaterial,
) : () -> Unit {
    override fun invoke() {
        onNavigationToCorp(data.corpId ?: "-1")
    }
}
