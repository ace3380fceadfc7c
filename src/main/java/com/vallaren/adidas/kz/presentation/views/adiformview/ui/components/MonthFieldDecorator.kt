/*
 * Decorates the month text field with a month mask placeholder that fades with the shared month
 * input state. When the mask is tapped, focus goes to the day or month field. The caller supplies
 * inputMonth and both focus requesters, so this decorator works on the surrounding date input's
 * state rather than its own.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text2.TextFieldDecorator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

internal class MonthFieldDecorator(
    private val inputMonth: MutableState<String>,
    private val focusRequesterDay: FocusRequester,
    private val focusRequesterMonth: FocusRequester,
) : TextFieldDecorator {
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        // The placeholder alpha follows inputMonth as the day decorator's does. The mask is also
        // clickable, so a tap on it can redirect focus.
        TextRegularView(
            text = stringResource(id = R.string.mask_month),
            fontSize = AdiDateInputViewConstants.FontSizeTextField,
            color = AdiDateInputViewConstants.ColorInnerPlaceholder.copy(
                alpha = if (inputMonth.value.isEmpty()) AdiDateInputViewConstants.DefaultAlpha else AdiDateInputViewConstants.NoAlpha
            ),
            modifier = Modifier
                .clickable(
                    onClick = {
                        // An empty month sends focus back to the day field
                        if (inputMonth.value.isEmpty()) {
                            focusRequesterDay.requestFocus()
                        } else {
                            // Once a month has been typed, a tap on the mask focuses the month
                            // field itself. Both requesters must already be attached to their
                            // fields for requestFocus to succeed.
                            focusRequesterMonth.requestFocus()
                        }
                    }
                )
        )
        innerTextField()
    }
}
