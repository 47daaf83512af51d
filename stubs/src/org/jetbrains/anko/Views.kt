// Stand-in for Anko (org.jetbrains.anko:anko-commons, not served): dip, inputMethodManager, backgroundColor.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * Reading throws UnsupportedOperationException in this stub, where Anko throws its own
 * AnkoException.
 */
var View.backgroundColor: Int
    get() = throw UnsupportedOperationException("backgroundColor has no getter")
    set(value) = setBackgroundColor(value)
