/*
 * Lists the loading, validation, confirmation and payment outcome states.
 */
package com.vallaren.adidas.kz.domain.entities.order

enum class PayStatus {
    SHOW_LOADING,
    HIDE_LOADING,
    VALIDATION,
    ON_WAIT_CONFIRM,
    ON_PAID_PROCESS,
    ON_PAID_FAILURE
}
