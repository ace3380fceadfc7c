package com.vallaren.adidas.kz.domain.entities.filters

/**
 * The names are the JSON values. checkboxList and gridCheckboxList share one chip layout.
 */
enum class FilterViewSubTypeEntity {
    simpleCheckboxList,
    checkboxList,
    gridCheckboxList,
    colorCheckboxList
}
