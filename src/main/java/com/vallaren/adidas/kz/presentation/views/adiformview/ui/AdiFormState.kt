package com.vallaren.adidas.kz.presentation.views.adiformview.ui

/**
 * What the screen asks of its form: save starts a validation and save round, none is the resting
 * state the form reports back when the round ends.
 */
enum class AdiFormState {
    none,
    save
}
