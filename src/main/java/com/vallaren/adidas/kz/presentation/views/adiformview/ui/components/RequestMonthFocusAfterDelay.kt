/*
 * Suspends for AdiDateInputViewConstants.delay, then focuses the month field. Cancelling the
 * coroutine during the wait skips the focus request.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun requestMonthFocusAfterDelay(
    focusRequesterMonth: FocusRequester,
) {
    delay(AdiDateInputViewConstants.delay)
    focusRequesterMonth.requestFocus()
}
