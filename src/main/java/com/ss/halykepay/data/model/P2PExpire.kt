package com.ss.halykepay.data.model

/**
 * Two-digit month and year, as typed.
 */
data class P2PExpire(
    val month: String,
    val year: String
)
