/*
 * Returns the construction item's id as its key and ignores the index argument.
 */
package cn.com.welvetra.page.tabhost

import cn.com.welvetra.api.model.JChooseConstruction

private object ProjectItemId : (Int, JChooseConstruction) -> Any? {
    override fun invoke(index: Int, item: JChooseConstruction): Any? {
        return item.id
    }
}
