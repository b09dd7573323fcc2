/*
 * An action of type () -> Unit whose invocation does nothing.
 */
package cn.com.welvetra.page.corp

class TopInfoEmptyAction: () -> Unit {
    override fun invoke() {}
}
