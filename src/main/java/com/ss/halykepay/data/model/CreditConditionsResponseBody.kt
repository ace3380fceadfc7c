/*
 * Holds a shop's credit terms as a month count and an interest rate; Gson reads the JSON field id
 * into creditConditionsId.
 */
package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

data class CreditConditionsResponseBody(
    @SerializedName("id")
    val creditConditionsId: String,
    val shopId: String,
    val monthCount: Int,
    val interestRate: Double
)
