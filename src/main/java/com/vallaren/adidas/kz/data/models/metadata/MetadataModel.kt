/*
 * Page metadata made of two nullable strings, an h1 heading and a title.
 */
package com.vallaren.adidas.kz.data.models.metadata

data class MetadataModel(
    val h1: String?,
    val title: String?
)
