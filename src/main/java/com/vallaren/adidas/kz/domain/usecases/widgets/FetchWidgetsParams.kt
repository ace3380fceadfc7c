package com.vallaren.adidas.kz.domain.usecases.widgets

/**
 * (widget id, widget name) pairs, as a route's structure lists them.
 */
data class FetchWidgetsParams(
    val widgetIds: List<Pair<String, String>>
)
