package com.vallaren.adidas.kz.domain.entities.forms

/**
 * A field's selected value, changed in place by the form UI. The first parameter is string, so
 * FormSelectedValueEntity(text) holds a text value.
 */
data class FormSelectedValueEntity(
    var string: String? = null,
    var integer: Int? = null,
    var bool: Boolean? = null,
    var gender: GenderEntity? = null,
    var location: LocationValueEntity? = null,
    var deliveryTypeId: DeliveryTypeIdEntity? = null
)
