package com.vallaren.adidas.kz.presentation.views.adiformview.ui

import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormName

/**
 * The select field whose picker is asked for, with the form it belongs to.
 */
data class AdiFormSelectedField(
    val formName: AdiFormName,
    val field: AdiFieldName
)
