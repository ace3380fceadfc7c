/*
 * Filters each edit of a numeric field down to its digits, capped at maxLength; text that is
 * already only digits within the limit passes through untouched, cursor included.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text2.input.InputTransformation
import androidx.compose.foundation.text2.input.TextFieldBuffer
import androidx.compose.foundation.text2.input.TextFieldCharSequence
import androidx.compose.foundation.text2.input.placeCursorAtEnd

/**
 * Keeps the digits of what is typed, at most maxLength of them.
 */
@OptIn(ExperimentalFoundationApi::class)
class NumberTransformation(private val maxLength: Int) : InputTransformation {
    override fun transformInput(originalValue: TextFieldCharSequence, valueWithChanges: TextFieldBuffer) {
        // For maxLength 4, "12a345" becomes "1234"; a negative maxLength makes take throw.
        val digits = valueWithChanges.toString().filter { it.isDigit() }.take(maxLength)
        if (digits != valueWithChanges.toString()) {
            valueWithChanges.replace(0, valueWithChanges.length, digits)
            valueWithChanges.placeCursorAtEnd()
        }
    }
}
