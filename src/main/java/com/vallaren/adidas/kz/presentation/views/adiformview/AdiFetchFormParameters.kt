package com.vallaren.adidas.kz.presentation.views.adiformview

/**
 * What a form definition is fetched with: the id of the edited object and the values the
 * definition is prefilled with, by field-name value.
 */
data class AdiFetchFormParameters(
    val id: Int?,
    val body: Map<String, Any>?
)
