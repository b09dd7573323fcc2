/*
 * Returns the construction item's id as its key and ignores the index argument.
 */
package cn.com.welvetra.page.tabhost

import cn.com.welvetra.api.model.JChooseConstruction

private object ConstructionItemId : (Int, JChooseConstruction) -> Any? {
    override fun invoke(index: Int, data: JChooseConstruction): Any? {
        return data.id
    }
}
