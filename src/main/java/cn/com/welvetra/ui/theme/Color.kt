/*
 * Named ARGB colour constants for the theme and components. Most names echo the hex value, for
 * example black33 is 0xFF333333. A few names share one value, such as theme27 and black272636.
 */
package cn.com.welvetra.ui.theme

import androidx.compose.ui.graphics.Color

val black33 = Color(0xFF333333)
val black272636 = Color(0xFF272636)
val blackAlpha10 = Color(0x1A000000)
val gray77 = Color(0xFF777777)
val grayA6 = Color(0xFFA6A6A6)
val grayAA = Color(0xFFAAAAAA)
val grayBB = Color(0xFFBBBBBB)
val GrayDF = Color(0xFFDFDFDF)
val grayE6 = Color(0xFFE6E6E6)
val grayEE = Color(0xFFEEEEEE)
val grayF2 = Color(0xFFF2F2F2)
val GrayF7 = Color(0xFFF7F7F7)
val OrangeFF9955 = Color(0xFFFF9955)
val orange8946 = Color(0xFFFF8946)
val redC95054 = Color(0xFFC95054)
val theme27 = Color(0xFF272636)
val secondary = Color(0xFFFF9955)
