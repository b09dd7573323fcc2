/*
 * Passes a construction item's corp id to the navigation callback, falling back to "-1" when it is
 * null, just as ConstructionCorpClick does.
 */
package cn.com.welvetra.page.tabhost

import cn.com.welvetra.api.model.JChooseConstruction

internal class ProjectCorpClick(
    private val onNavigationToCorp: (String) -> Unit,
    private val data: JChooseConstruction,
) : () -> Unit {
    override fun invoke() {
        onNavigationToCorp(data.corpId ?: "-1")
    }
}
