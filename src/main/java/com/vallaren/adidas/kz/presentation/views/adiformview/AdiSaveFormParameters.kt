/*
 * Carries a form name, its field values keyed by field name, and an optional id.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview

import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormName

data class AdiSaveFormParameters(
    val formName: AdiFormName,
    val body: Map<AdiFieldName, Any>,
    val id: Int?
)
