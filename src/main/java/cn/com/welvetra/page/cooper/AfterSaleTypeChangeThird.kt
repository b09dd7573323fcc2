/*
 * Sets afterSaleType to the index it receives and ignores the label argument.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.runtime.MutableState

private class AfterSaleTypeChangeThird(
    private val afterSaleType: MutableState<Int>,
) : (Int, String) -> Unit {
    override fun invoke(index: Int, label: String) {
        afterSaleType.value = index
    }
}
