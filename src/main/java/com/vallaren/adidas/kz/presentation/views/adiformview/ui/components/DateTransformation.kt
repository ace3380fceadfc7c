package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text2.input.InputTransformation
import androidx.compose.foundation.text2.input.TextFieldBuffer
import androidx.compose.foundation.text2.input.TextFieldCharSequence
import androidx.compose.foundation.text2.input.placeCursorAtEnd

/**
 * Keeps the digits of a date part. Without maxLength the part may grow past its length, so the
 * day and month fields can carry the extra digit into the next part.
 */
@OptIn(ExperimentalFoundationApi::class)
class DateTransformation(private val maxLength: Int = Int.MAX_VALUE) : InputTransformation {
    override fun transformInput(originalValue: TextFieldCharSequence, valueWithChanges: TextFieldBuffer) {
        val digits = valueWithChanges.toString().filter { it.isDigit() }.take(maxLength)
        if (digits != valueWithChanges.toString()) {
            valueWithChanges.replace(0, valueWithChanges.length, digits)
            valueWithChanges.placeCursorAtEnd()
        }
    }
}
