/*
 * Decorates the day text field. It draws a day mask placeholder whose transparency follows the
 * shared day input state, then draws the editable text.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.foundation.text2.TextFieldDecorator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

internal class DayFieldDecorator(
    private val inputDay: MutableState<String>,
) : TextFieldDecorator {
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        // Reading inputDay.value during composition subscribes this decorator to the state. The
        // mask is drawn at DefaultAlpha while the day is empty and at NoAlpha once it holds any
        // text.
        TextRegularView(
            text = stringResource(id = R.string.mask_day),
            fontSize = AdiDateInputViewConstants.FontSizeTextField,
            color = AdiDateInputViewConstants.ColorInnerPlaceholder.copy(
                alpha = if (inputDay.value.isEmpty()) AdiDateInputViewConstants.DefaultAlpha else AdiDateInputViewConstants.NoAlpha
            )
        )
        innerTextField()
    }
}
