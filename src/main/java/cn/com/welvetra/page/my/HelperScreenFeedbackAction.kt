/*
 * Wraps the feedback-navigation callback as a Function0 click action.
 */
package cn.com.welvetra.page.my

class HelperScreenFeedbackAction(private val onNavigationToMyFeedback: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onNavigationToMyFeedback()
    }

}
