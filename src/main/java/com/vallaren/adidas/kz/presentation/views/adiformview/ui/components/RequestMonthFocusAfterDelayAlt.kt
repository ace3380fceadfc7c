/*
 * Behaves exactly like requestMonthFocusAfterDelay: it waits the shared delay, then focuses the
 * month field.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun requestMonthFocusAfterDelayAlt(
    focusRequesterMonth: FocusRequester,
) {
    delay(AdiDateInputViewConstants.delay)
    focusRequesterMonth.requestFocus()
}
