package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data

import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormName

/**
 * One form of a form definition: where and how it is saved, and its fields in display order.
 */
data class AdiFormData(
    val adiFormName: AdiFormName,
    val method: String,
    val action: String,
    val fields: List<AdiFormFieldData>
)
