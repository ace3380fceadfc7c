package com.ss.halykepay.data.model

import java.io.Serializable

/**
 * What EpayActivity hands back under the "result" extra; cardId is set when the card was saved.
 */
data class EpayActivityResult(
    val isSuccess: Boolean,
    val cardId: String?,
    val reference: String?
) : Serializable
