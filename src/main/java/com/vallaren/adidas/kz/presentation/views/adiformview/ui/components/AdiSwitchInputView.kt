/*
 * Draws a field's title beside a switch, with an error line below while the field has one. A
 * toggle writes 1 or 0 to the field's int value and reports the field through onChanged. When the
 * form raises isSubmitEnabled, a field marked isSend reports its int value with a validity check
 * through onValidated.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFieldStatus
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormFieldData
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * A checkbox field drawn as a switch; it sends 1 when on and 0 when off. A required one must be on.
 */
@Composable
fun AdiSwitchInputView(
    modifier: Modifier = Modifier,
    field: AdiFormFieldData,
    isDisabled: Boolean,
    onValidated: (AdiFieldStatus) -> Unit,
    onChanged: (AdiFormFieldData) -> Unit,
    isSubmitEnabled: Boolean
) {
    // Has no remember key, so the starting position is read once: on only when the value is 1. A
    // null value or any other number starts off.
    var checked by remember { mutableStateOf(field.intSelectedValue == 1) }

    // An optional field always reports valid; a required one is checked by requiredValidation. The
    // value goes as intData, with stringData null.
    LaunchedEffect(isSubmitEnabled) {
        if (isSubmitEnabled && field.isSend) {
            onValidated(
                AdiFieldStatus(
                    field.formName,
                    field.name,
                    !field.isRequired || field.requiredValidation(),
                    null,
                    field.intSelectedValue
                )
            )
        }
    }

    Column(modifier = modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextRegularView(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Paddings.defaultPadding16),
                text = field.title
            )
            // Each toggle writes the new value to the field before onChanged. The switch cannot be
            // toggled while the form is disabled or the field is not editable.
            Switch(
                checked = checked,
                enabled = !isDisabled && field.isEditable,
                onCheckedChange = {
                    checked = it
                    field.setIntSelectedValue(if (it) 1 else 0)
                    onChanged(field)
                },
                colors = SwitchDefaults.colors(
                    checkedTrackColor = ColorAssets.adiBlack,
                    checkedThumbColor = ColorAssets.adiWhite
                )
            )
        }
        // Uses the plain text field's error gap and colour.
        if (field.hasError) {
            TextRegularView(
                modifier = Modifier.padding(top = AdiPlainTextInputViewConstants.paddingTopError),
                text = field.error,
                color = AdiPlainTextInputViewConstants.colorError
            )
        }
    }
}
