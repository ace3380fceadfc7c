/*
 * Draws a titled row of radio buttons, one for each option the field lists, with an error line
 * under them while the field has one. A tap records the option's key on the field, clears its
 * error and reports the field through onChanged. When the form raises isSubmitEnabled, a field
 * marked isSend reports its validity and the chosen key through onValidated. Taps are ignored
 * while the form is disabled or the field is not editable.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFieldStatus
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormFieldData
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings
import java.util.UUID

/**
 * A choice among the field's options (the gender), one radio button each. The chosen option's key
 * is what the field sends.
 */
@Composable
fun AdiRadioInputView(
    modifier: Modifier = Modifier,
    field: AdiFormFieldData,
    isSubmitEnabled: Boolean,
    onValidated: (AdiFieldStatus) -> Unit,
    onChanged: (AdiFormFieldData) -> Unit,
    focused: UUID?,
    isDisabled: Boolean,
    onFocus: (Boolean, UUID) -> Unit
) {
    // Has no remember key, so the selection is read from the field once. A later change to the
    // field made elsewhere does not move the highlight; only taps here change it.
    var selectedId by remember { mutableStateOf(field.selectedObjectId) }
    // Rebuilt only when a different field object arrives. Each option pairs the key the field
    // sends with the title shown.
    val options = remember(field) {
        mutableListOf<Pair<String, String>>().apply { field.getObjectsFromList { key, value -> add(key to value) } }
    }

    // Keyed on isSubmitEnabled: when it turns true this field reports once per save round. It
    // reports again only after the flag drops and rises again. Fields with isSend false never
    // report.
    LaunchedEffect(isSubmitEnabled) {
        if (isSubmitEnabled && field.isSend) {
            // Validity comes from validateSelectedObjectId. The value sent is the field's current
            // key as a string, with no int value.
            onValidated(
                AdiFieldStatus(
                    field.formName,
                    field.name,
                    field.validateSelectedObjectId(),
                    field.selectedObjectId
                )
            )
        }
    }

    Column(modifier = modifier.fillMaxWidth()) {
        TextBoldView(
            modifier = Modifier.padding(bottom = Paddings.defaultPadding8),
            text = field.title.uppercase()
        )
        Row(horizontalArrangement = Arrangement.spacedBy(Paddings.defaultPadding24)) {
            options.forEach { (key, title) ->
                Row(
                    modifier = Modifier.clickable(enabled = !isDisabled && field.isEditable) {
                        // The tapped field is reported as focused before its value changes.
                        onFocus(true, field.id)
                        // The key is stored on the field, which is what the next save round reads;
                        // selectedId only redraws the buttons.
                        field.selectObjectInList(key)
                        selectedId = key
                        // Clears a previous error before onChanged reports the field with its new
                        // key.
                        if (field.hasError) field.resetError()
                        onChanged(field)
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageAssetView(
                        modifier = Modifier.padding(end = Paddings.defaultPadding8),
                        imageAsset = if (key == selectedId) ImageAssets.radioButtonSelected else ImageAssets.radioButtonUnselected
                    )
                    TextRegularView(text = title)
                }
            }
        }
        // The error line uses the plain text field's gap and error colour.
        if (field.hasError) {
            TextRegularView(
                modifier = Modifier.padding(top = AdiPlainTextInputViewConstants.paddingTopError),
                text = field.error,
                color = AdiPlainTextInputViewConstants.colorError
            )
        }
    }
}
