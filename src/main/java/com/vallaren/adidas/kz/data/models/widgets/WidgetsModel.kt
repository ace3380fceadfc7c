package com.vallaren.adidas.kz.data.models.widgets

/**
 * Each entry is (widget id, widget name, parsed widget model). WidgetsModel() is the empty
 * result.
 */
data class WidgetsModel(
    val widgets: List<Triple<String, String, Any>> = emptyList()
)
