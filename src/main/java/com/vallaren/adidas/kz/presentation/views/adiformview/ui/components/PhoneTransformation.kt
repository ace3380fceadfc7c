/*
 * Reformats the whole field after every edit: the edited text is reduced to digits, passed to
 * PhoneNumberHelper, and its result replaces the buffer.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text2.input.InputTransformation
import androidx.compose.foundation.text2.input.TextFieldBuffer
import androidx.compose.foundation.text2.input.TextFieldCharSequence
import androidx.compose.foundation.text2.input.placeCursorAtEnd
import com.vallaren.adidas.kz.support.helpers.PhoneNumberHelper

/**
 * Shows the digits typed after the phone code in the number's mask, e.g. "011234567" as
 * "01 123 45 67"; digits past the mask are dropped.
 */
@OptIn(ExperimentalFoundationApi::class)
class PhoneTransformation : InputTransformation {
    override fun transformInput(originalValue: TextFieldCharSequence, valueWithChanges: TextFieldBuffer) {
        // Separators the helper put in on an earlier pass are stripped here, so each pass formats
        // from bare digits.
        val digits = valueWithChanges.toString().filter { it.isDigit() }
        // A null result from the helper empties the field.
        val formatted = PhoneNumberHelper.formatPhoneNumber(digits).orEmpty()
        if (formatted != valueWithChanges.toString()) {
            valueWithChanges.replace(0, valueWithChanges.length, formatted)
            valueWithChanges.placeCursorAtEnd()
        }
    }
}
