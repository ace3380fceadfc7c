package com.vallaren.adidas.kz.presentation.views.adiformview.ui

import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormName

/**
 * One field's answer to a save round: whether its value passed validation and the value to send,
 * as a string or, when stringData is null, as an int.
 */
data class AdiFieldStatus(
    val adiFormName: AdiFormName,
    val fieldName: AdiFieldName,
    val isValid: Boolean,
    val stringData: String?,
    val intData: Int? = null
)
