/*
 * Names the content a bottom sheet can show; the click handlers set it before showing.
 */
package cn.com.welvetra.page.account

internal enum class SheetType {
    Birthday,
    Address,
    Picture,
}
