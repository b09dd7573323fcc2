/*
 * String and number helpers for phone and number checks, calendar rules, two-decimal truncation
 * and encoding of "&" in routes.
 */
package cn.com.welvetra.ext

import java.util.regex.Pattern

/** 手机号码正则 */
const val telRegex = "^1\\d{10}$"
/** 是否是手机号码 */
fun String.isMobileNO(): Boolean {
    return  if(isEmpty())
        false
    else
        Pattern.matches(telRegex, this)
}

fun String.encodeSpace(): String {
    return replace(" ", "%20")
}

/**
 * 数字正则
 */
const val numberRegex = "\\d*"
/**
 * The empty check is needed because "\\d*" matches an empty string, which would otherwise return
 * true.
 */
fun String.isNumber(): Boolean {
    return if(isEmpty())
        false
    else
        Pattern.matches(numberRegex, this)
}

/**
 * 是否是闰年
 */
fun Int.isLeapYear(): Boolean {
    // For example, 2000 is a leap year because it divides by 400, while 1900 is not because it
    // divides by 100.
    return (this % 400 == 0 || this % 4 == 0 && this % 100 != 0)
}

/**
 * 是否是大月（31天）
 */
fun Int.isBigMonth(): Boolean {
     return this == 1 || this == 3 || this == 5 || this == 7 ||
            this == 8 || this == 10 || this == 12
 }

/**
 * 保留两位小数，直接舍掉
 */
fun String.twoDecimal(): String {
    return try {
        // Splits on every dot and keeps only the first two parts, so "1.2.3" gives "1.2".
        val a : List<String> = this.split(".")
        val first = a.get(0)
        // Truncates, not rounds: "12.345" gives "12.34"; fewer decimals stay as they are ("12.3", "12").
        val second = a.getOrElse(1) { "" }.take(2)
        if (second.isEmpty()) first else "$first.$second"
    }catch (t:Throwable){
        "0.00"
    }
}

/**
 * 为避免路由参数中使用了&符号，对路由进行编码
 */
fun String.formatRoute(): String {
    // deFormatRoute reverses this, turning each "<and>" back into "&".
    return this.replace("&","<and>")
}

/**
 * 为避免路由参数中使用了&符号，对路由参数进行解码
 */
fun String.deFormatRoute(): String {
    return this.replace("<and>","&")
}
