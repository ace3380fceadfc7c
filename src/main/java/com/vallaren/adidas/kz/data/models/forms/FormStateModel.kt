package com.vallaren.adidas.kz.data.models.forms

/**
 * manualChange false makes the field read-only; null counts as editable.
 */
data class FormStateModel(
    val manualChange: Boolean?
)
