/*
 * Implements Function1 so an instance can stand in for a semantics lambda. Invoking it sets
 * designInfoProvider to the stored Measurer.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ToPayContractNumberSemantics(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
