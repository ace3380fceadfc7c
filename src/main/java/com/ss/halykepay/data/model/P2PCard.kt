package com.ss.halykepay.data.model

/**
 * The sender's card; the receiver's card number is only there for transfers that have one.
 */
data class P2PCard(
    val sender: P2PSender,
    val receiverPan: String? = null
)
