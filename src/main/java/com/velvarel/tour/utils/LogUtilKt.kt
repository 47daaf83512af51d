/*
 * Logging extensions callable on any object; the tagless form delegates with a fixed default tag.
 */
@file:JvmName("LogUtilKt")

package com.velvarel.tour.utils

/** 日志输出，当前为空实现 */
fun Any.logE(tag: String) {
}

//默认tag
fun Any.logE() {
    logE("调试数据")
}
