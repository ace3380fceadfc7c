package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

/**
 * The part of a date field that changed.
 */
enum class Field {
    day,
    month,
    year
}
