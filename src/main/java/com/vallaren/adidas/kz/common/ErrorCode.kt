/*
 * Lists the app's error kinds and maps an HTTP status to one of them.
 */
package com.vallaren.adidas.kz.common

enum class ErrorCode {
    noConnection,
    pageNotFound,
    serviceUnavailable,
    unprocessableEntity,
    tooManyRequests,
    haveAccount,
    unauthorized,
    unknown;

    companion object {
        /**
         * Both 401 and 403 give unauthorized, and any 5xx gives serviceUnavailable; a 418 or a 3xx
         * gives unknown. noConnection never comes from here.
         */
        fun fromHttpStatus(status: Int): ErrorCode = when (status) {
            401, 403 -> unauthorized
            404 -> pageNotFound
            409 -> haveAccount
            422 -> unprocessableEntity
            429 -> tooManyRequests
            in 500..599 -> serviceUnavailable
            else -> unknown
        }
    }
}
