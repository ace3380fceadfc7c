package com.ss.halykepay.data.model

/**
 * A card-to-card transfer: the order and the cards it moves money between.
 */
data class RequestP2P(
    val order: P2POrder,
    val card: P2PCard
)
