package com.ss.halykepay.data.model

/**
 * The paying card. cardId and cardToken stay empty for a card typed in; type says how the card is
 * given ("TYPEPAN" for a typed number).
 */
data class P2PSender(
    val save: Boolean,
    val cardId: String,
    val cvc: String,
    val cardToken: String,
    val expire: P2PExpire,
    val name: String,
    val pan: String,
    val type: String
)
