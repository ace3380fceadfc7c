/*
 * Holds an error reply as a numeric code and a message.
 */
package com.ss.halykepay.data.model

data class ErrorResponseBody(
    val code: Int,
    val message: String
)
