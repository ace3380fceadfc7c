package com.ss.halykepay.data.model

import java.io.Serializable

/**
 * A card saved by an earlier payment, to pay with again instead of typing the card in.
 */
data class CardId(
    val id: String
) : Serializable
