package com.ss.halykepay.data.model

/**
 * A card the payer keeps in Homebank, offered in the Halyk ID flow.
 */
data class HalykBankCardsResponse(
    val id: String,
    val cardMask: String?
)
