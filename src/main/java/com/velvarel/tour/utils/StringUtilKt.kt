/*
 * String and number helpers: Gson conversion to and from JSON, numeric checks by trial parsing,
 * mapping null to empty, capitalising the first letter and half-up rounding through BigDecimal.
 */
@file:JvmName("StringUtilKt")

package com.velvarel.tour.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.math.BigDecimal

/** String 扩展 */

inline fun <reified T: Any>String.asBean(): T {
    // The anonymous TypeToken subclass keeps T's generic arguments, so a reified List<Foo> still
    // parses elements as Foo.
    val type: Type = object: TypeToken<T>() {}.type
    return Gson().fromJson(this, type)
}

fun Any.gson(): String {
    return Gson().toJson(this)
}

fun String.isInteger(): Boolean {
    return try {
        // toInt throws on any unparsable text, so reaching true means the whole string parsed;
        // "12.5" gives false.
        this.toInt()
        true
    } catch (e: Exception) {
        false
    }
}

fun String.isDouble(): Boolean {
    return try {
        this.toDouble()
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * 是否是数字
 */
fun String.isNumber(): Boolean {

    // "12" passes isInteger, while "1e3" passes only isDouble; or evaluates both sides.
    return (this.isInteger() or this.isDouble())
}

fun String?.isNullReturnNotNull(): String {
    return when(this) {
        null -> {
            ""
        }
        else -> {
            if (this.isEmpty()) {
                ""
            } else {
                this
            }
        }
    }
}

/**
 * 首字母转大写
 */
fun String.upperFirstLetter(): String {
    if (this.isEmpty()) return this
    val letter = this[0]
    if (!letter.isLowerCase()) return this
    return "${letter.toUpperCase()}${this.substring(1)}"
}

/**
 * 四舍五入返回字符串
 */
fun Double.getRoundUp(digit: Int): String {

    // BigDecimal.valueOf takes the double's decimal form, so 2.675 rounds to "2.68" with two
    // digits.
    return BigDecimal.valueOf(this).setScale(digit, BigDecimal.ROUND_HALF_UP).toString()

}

/**
 * 求百分比
 */
fun Double.getOercentValue(digit: Int = 0): String {

    // 0.1234 times 100 is 12.3400, which rounds to "12.3" with digit 1; no percent sign is
    // appended.
    return BigDecimal.valueOf(this).multiply(BigDecimal(100)).setScale(digit, BigDecimal.ROUND_HALF_UP).toString()

}
