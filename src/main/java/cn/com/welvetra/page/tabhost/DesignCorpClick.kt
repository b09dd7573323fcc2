/*
 * Click handler that passes the designer item's corp id to the navigation callback as it is, with
 * no null fallback.
 */
package cn.com.welvetra.page.tabhost

import cn.com.welvetra.api.model.JChooseDesigner

internal class DesignCorpClick(
    private val onNavigationToCorp: (String) -> Unit,
    private val data: JChooseDesigner,
) : () -> Unit {
    override fun invoke() {
        onNavigationToCorp(data.corpId)
    }
}
