package com.vallaren.adidas.kz.common

/**
 * additionalCode holds the HTTP status, additionalData a redirect's target; messages holds the
 * server's message for each form field by the field's name.
 */
data class ErrorWrapper(
    val code: ErrorCode?,
    val additionalCode: Int? = null,
    val additionalData: String? = null,
    val message: String? = null,
    val messages: Map<String, String> = emptyMap()
)
