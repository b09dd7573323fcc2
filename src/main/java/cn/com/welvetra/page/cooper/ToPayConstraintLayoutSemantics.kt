/*
 * Function object used as a semantics block that, when invoked, stores the given Measurer as the
 * node's designInfoProvider.
 */
package cn.com.welvetra.page.cooper

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Private, so only this file can create it.
 */
private class ToPayConstraintLayoutSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // exposes the measurer as design info provider for tooling
        semantics.designInfoProvider = measurer
    }
}
