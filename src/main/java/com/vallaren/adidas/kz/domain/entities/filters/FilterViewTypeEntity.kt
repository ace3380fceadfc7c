package com.vallaren.adidas.kz.domain.entities.filters

/**
 * The names are the JSON values, so they are lowercase on purpose.
 */
enum class FilterViewTypeEntity {
    dropdownView
}
