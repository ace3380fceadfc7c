package com.vallaren.adidas.kz.analytics.base

/**
 * One analytics event: its name and its parameters in order. A value is a String, a number, a
 * list of Params or a list of maps.
 */
data class AnalyticsEvent(
    val name: String,
    val params: List<Param>
) {
    data class Param(
        val key: String,
        val value: Any
    )
}
