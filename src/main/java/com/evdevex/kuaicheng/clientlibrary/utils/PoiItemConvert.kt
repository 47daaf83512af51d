/*
 * Joins a PoiItem's title and snippet with one space between them.
 */
package com.evdevex.kuaicheng.clientlibrary.utils

import com.amap.api.services.core.PoiItem

fun PoiItem.covertTitleAndSnippet() : String{
    return this.title + " " + this.snippet
}
