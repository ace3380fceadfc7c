package com.ss.halykepay.data.model

/**
 * The same fields, in the same order, as CardIDOrder, but none of them nullable.
 */
data class P2POrder(
    val amount: Double,
    val currency: String,
    val description: String,
    val id: String,
    val senderEmail: String,
    val foreign: Boolean,
    val terminalId: String,
    val backLink: String,
    val failureBackLink: String,
    val postLink: String,
    val failurePostLink: String
)
