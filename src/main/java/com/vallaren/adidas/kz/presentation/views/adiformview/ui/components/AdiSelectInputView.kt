/*
 * Draws a bordered row for a field whose value comes from a picker, such as a city, a delivery
 * type or a street. Tapping it passes the field's name to onSelect; the picker itself is shown
 * elsewhere and writes its choice back onto the field. On a recomposition, a changed
 * selectedObjectId is treated like typing: any error is cleared and onChanged fires. When the form
 * raises isSubmitEnabled, a field marked isSend reports its validity and chosen id. The row shows
 * the title and chosen value, or only the placeholder while nothing is picked.
 */
package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFieldName
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFieldStatus
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.borderWidth
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.bottomPaddingTitle
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.colorError
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.colorPlaceholder
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.defaultColor
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.horizontalPaddingContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.minHeightContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.paddingTopError
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.verticalPaddingContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.AdiPlainTextInputViewConstants.weightContent
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.components.data.AdiFormFieldData
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * A field whose value is picked from a list (city, delivery type, street): a tap hands the field's
 * name to onSelect, which opens the picker. The picked object's id is what the field sends.
 */
@Composable
fun AdiSelectInputView(
    modifier: Modifier = Modifier,
    field: AdiFormFieldData,
    isDisabled: Boolean,
    onValidated: (AdiFieldStatus) -> Unit,
    onChanged: (AdiFormFieldData) -> Unit,
    isSubmitEnabled: Boolean,
    onSelect: (AdiFieldName) -> Unit
) {
    // The picker stores its choice in the field; a changed id is reported like a typed value.
    val selectedId = field.selectedObjectId
    // A one-slot array in remember keeps the last reported id across recompositions. Writing to it
    // never triggers a recomposition.
    val reportedId = remember { arrayOf(selectedId) }
    // Runs on first composition and whenever selectedObjectId changes. The guard skips the first
    // run, because the stored id equals the current one then, so opening the form reports nothing.
    // For example, if the picker changes the id from "3" to "5", the run sees "3" differ from "5",
    // stores "5", clears the error and calls onChanged.
    LaunchedEffect(selectedId) {
        if (reportedId[0] != selectedId) {
            reportedId[0] = selectedId
            if (field.hasError) field.resetError()
            onChanged(field)
        }
    }

    // When isSubmitEnabled turns true, a field marked isSend reports once per save round. The
    // value sent is the chosen id as a string, validated by validateSelectedObjectId.
    LaunchedEffect(isSubmitEnabled) {
        if (isSubmitEnabled && field.isSend) {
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

    // An empty string means nothing is chosen yet; then only the placeholder is shown instead of
    // the title and value.
    val text = field.getObjectSelectedValueAsString()
    // The border takes the error colour while the field has an error. The whole row is the tap
    // target, inactive while the form is disabled or the field is not editable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = minHeightContent)
            .border(borderWidth, if (field.hasError) colorError else defaultColor)
            .clickable(enabled = !isDisabled && field.isEditable) { onSelect(field.name) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = horizontalPaddingContent, vertical = verticalPaddingContent)
                .weight(weightContent)
        ) {
            if (text.isNotEmpty()) {
                TextBoldView(
                    modifier = Modifier.padding(bottom = bottomPaddingTitle),
                    text = field.title.uppercase()
                )
                TextRegularView(text = text)
            } else {
                TextBoldView(text = field.placeholder.uppercase(), color = colorPlaceholder)
            }
            if (field.hasError) {
                TextRegularView(
                    modifier = Modifier.padding(top = paddingTopError),
                    text = field.error,
                    color = colorError
                )
            }
        }
        // A chevron marks an editable field and a lock a read-only one; this does not depend on
        // isDisabled.
        ImageAssetView(
            modifier = Modifier.padding(end = horizontalPaddingContent),
            imageAsset = if (field.isEditable) ImageAssets.chevronRight else ImageAssets.lock
        )
    }
}
