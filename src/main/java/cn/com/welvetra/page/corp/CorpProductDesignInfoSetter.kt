/*
 * Semantics lambda that assigns the given Measurer as the designInfoProvider. This exposes the
 * Measurer's constraint information through the layout's semantics.
 */
package cn.com.welvetra.page.corp

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class CorpProductDesignInfoSetter(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
