package com.vallaren.adidas.kz.domain.entities.forms

/**
 * manualChange false makes the field read-only; null counts as editable.
 */
data class FormStateEntity(
    val manualChange: Boolean? = null
)
