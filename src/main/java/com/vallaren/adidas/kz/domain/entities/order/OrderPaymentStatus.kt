/*
 * Pairs each payment state with a lowercase, hyphenated string value.
 */
package com.vallaren.adidas.kz.domain.entities.order

enum class OrderPaymentStatus(val status: String) {
    BLOCKED("blocked"),
    WRITE_OFF_SUCCESS("write-off-success"),
    NEW("new")
}
