/*
 * Draws one choice as a row with a tick image beside its title. The whole row is one tap target
 * that reports its selected state and checkbox role to accessibility services. The row holds no
 * state, so the tick changes only when the caller passes a new isSelected after onClick.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * One choice of a filter group as a row with a tick box; a tap toggles it through onClick.
 */
@Composable
fun CheckboxItemView(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Because indication is null there is no ripple, so the only visible response to a tap is the
    // image swap. The vertical padding comes after clickable, so the padded area also takes taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { selected = isSelected }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Checkbox,
                onClick = onClick
            )
            .padding(vertical = Paddings.defaultPadding8),
        horizontalArrangement = Arrangement.spacedBy(Paddings.defaultPadding12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio-button images serve as the tick, so the same row fits single-choice groups
        // such as sorting.
        ImageAssetView(
            imageAsset = if (isSelected) ImageAssets.selectedRadioButton else ImageAssets.unselectedRadioButton
        )
        TextRegularView(text = title)
    }
}
