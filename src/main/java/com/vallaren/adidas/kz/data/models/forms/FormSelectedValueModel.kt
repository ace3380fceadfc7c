package com.vallaren.adidas.kz.data.models.forms

/**
 * A field's selected value: a primitive (string, integer or bool) or an object, told apart by its
 * keys (gender, location or delivery type id).
 */
data class FormSelectedValueModel(
    var string: String? = null,
    var integer: Int? = null,
    var bool: Boolean? = null,
    var gender: GenderModel? = null,
    var location: LocationValueModel? = null,
    var deliveryTypeId: DeliveryTypeIdModel? = null
)
