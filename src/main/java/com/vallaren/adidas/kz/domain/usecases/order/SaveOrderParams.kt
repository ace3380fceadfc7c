/*
 * Holds whether the privacy policy was approved for the order.
 */
package com.vallaren.adidas.kz.domain.usecases.order

data class SaveOrderParams(
    val privacyPolicyApprovalFlag: Boolean
)
