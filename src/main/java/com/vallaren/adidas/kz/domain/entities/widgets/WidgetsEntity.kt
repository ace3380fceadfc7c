package com.vallaren.adidas.kz.domain.entities.widgets

/**
 * Each entry is (widget id, widget name, the widget's entity); the views cast the third part by
 * the name.
 */
data class WidgetsEntity(
    val widgets: List<Triple<String, String, Any>>
)
