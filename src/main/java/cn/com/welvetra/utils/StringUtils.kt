/*
 * Returns the text, or "- -" when it is null or empty.
 */
package cn.com.welvetra.utils

fun stringShowValue(str: String?): String {
    return str?.takeIf { it.isNotEmpty() }?.toString() ?: "- -"
}
