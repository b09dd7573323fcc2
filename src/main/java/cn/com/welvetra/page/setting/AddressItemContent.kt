/*
 * Draws one lazy-list row by looking up the address at the given index in the shared list state
 * and passing it to AddressItem.
 */
package cn.com.welvetra.page.setting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import cn.com.welvetra.api.model.UserAddress

private class AddressItemContent(private val addressList: State<List<UserAddress>>) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Reading value during composition redraws the row when the list changes; index must be
        // below the list size.
        val address = addressList.value[index]
        AddressItem(address)
    }
}
