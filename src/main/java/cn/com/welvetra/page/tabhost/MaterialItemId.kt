/*
 * Returns the material item's id, or 0 when the id is null, so the key is never null.
 */
package cn.com.welvetra.page.tabhost

import cn.com.welvetra.api.model.JChooseMaterial

private object MaterialItemId : (Int, JChooseMaterial) -> Any {
    override fun invoke(index: Int, data: JChooseMaterial): Any {
        return data.id ?: 0
    }
}
