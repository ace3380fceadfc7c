package com.ss.halykepay.data.model

/**
 * One bank's card BINs (first six digits) as listed in assets/bins.json; code names the bank.
 */
data class BankBinModel(
    val code: String?,
    val bins: List<Long>
)
