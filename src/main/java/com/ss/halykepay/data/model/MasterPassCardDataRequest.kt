/*
 * Immutable payload pairing a token and integer amount with merchant, session, currency and
 * original order identifiers.
 */
package com.ss.halykepay.data.model

data class MasterPassCardDataRequest(
    val Token : String,
    val Amount : Int,
    val MerchantName : String,
    val Session : String,
    val CurrencyCode : String,
    val OriginalOrderId : String
) {}
