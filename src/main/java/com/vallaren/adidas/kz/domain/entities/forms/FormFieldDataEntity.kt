package com.vallaren.adidas.kz.domain.entities.forms

/**
 * The options of a choice field (the gender radio buttons); items may be null.
 */
data class FormFieldDataEntity(
    val items: List<GenderEntity>? = null
)
