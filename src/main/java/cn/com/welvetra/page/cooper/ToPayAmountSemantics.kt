/*
 * A semantics block that can be used wherever a SemanticsPropertyReceiver lambda is expected; it
 * attaches the given Measurer as design info.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ToPayAmountSemantics(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
