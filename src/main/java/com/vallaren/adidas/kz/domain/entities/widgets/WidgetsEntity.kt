package com.vallaren.adidas.kz.domain.entities.widgets

/**
 * Each entry is a positional triple whose second and third parts may be null.
 */
data class WidgetsEntity(
    val widgets: List<Triple<String, String?, Any?>>
)
