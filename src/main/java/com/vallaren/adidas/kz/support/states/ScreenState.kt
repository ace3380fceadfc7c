/*
 * Lists the states a screen can be in: normal, loading, content, and several distinct error cases.
 */
package com.vallaren.adidas.kz.support.states

enum class ScreenState {
    NORMAL,
    LOADING,
    NO_CONNECTION,
    PAGE_NOT_FOUND,
    SERVICE_NOT_AVAILABLE,
    UNAUTHORIZED,
    UNPROCESSABLE_DATA,
    CONTENT
}
