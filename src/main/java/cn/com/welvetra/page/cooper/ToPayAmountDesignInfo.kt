/*
 * Semantics block that exposes the given ConstraintLayout Measurer as designInfoProvider, so
 * tooling can query this layout's design info.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ToPayAmountDesignInfo(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit by {
        it.designInfoProvider = measurer
    }
