package com.ss.halykepay.data.model

/**
 * The merchant terminal a payment goes to, and the shop it belongs to.
 */
data class TerminalDetails(
    val id: String,
    val shop: Shop?
) {
    data class Shop(
        val shopName: String?
    )
}
