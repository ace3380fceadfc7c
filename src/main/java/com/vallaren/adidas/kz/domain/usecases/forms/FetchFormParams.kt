package com.vallaren.adidas.kz.domain.usecases.forms

/**
 * path is the form type's path segment; body carries the values the definition is prefilled with.
 */
data class FetchFormParams(
    val path: String,
    val body: Map<String, Any?>?,
    val id: Int?
)
