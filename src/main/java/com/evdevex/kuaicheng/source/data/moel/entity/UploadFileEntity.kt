/*
 * Holds the paths, URL and string lists that describe an uploaded file.
 */
package com.evdevex.kuaicheng.source.data.moel.entity

data class UploadFileEntity(
    val path: String,
    val url: String,
    val path_str: String,
    val list: List<String>,
    val list_str: List<String>
)
