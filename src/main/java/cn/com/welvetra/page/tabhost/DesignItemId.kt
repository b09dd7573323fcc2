/*
 * Returns the designer item's id as its key and ignores the index argument.
 */
package cn.com.welvetra.page.tabhost

import cn.com.welvetra.api.model.JChooseDesigner

private object DesignItemId : (Int, JChooseDesigner) -> Any? {
    override fun invoke(index: Int, data: JChooseDesigner): Any? {
        return data.id
    }
}
