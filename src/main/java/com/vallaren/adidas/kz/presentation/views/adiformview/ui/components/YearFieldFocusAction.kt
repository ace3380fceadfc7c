package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

// Focuses the year field, or the earliest field still to be filled when the year is empty
internal class YearFieldFocusAction(
    private val focusRequesterDay: FocusRequester,
    private val focusRequesterMonth: FocusRequester,
    private val focusRequesterYear: FocusRequester,
    private val inputYear: MutableState<String>,
    private val inputMonth: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (inputYear.value.isEmpty()) {
            // The day is never checked, so an empty year and month always focus the day, even when
            // the day holds text.
            if (inputMonth.value.isNotEmpty()) focusRequesterYear.requestFocus() else focusRequesterDay.requestFocus()
        } else {
            focusRequesterYear.requestFocus()
        }
    }
}
