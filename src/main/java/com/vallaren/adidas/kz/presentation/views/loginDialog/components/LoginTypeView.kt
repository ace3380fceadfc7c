/*
 * Draws one tappable login option as a row with an icon and then a label, using the shared divider
 * modifier and the sizes in LoginTypeViewConstants. A tap runs the caller's onClick, and no ripple
 * or press highlight is shown.
 */
package com.vallaren.adidas.kz.presentation.views.loginDialog.components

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

import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ImageAsset

@Composable
fun LoginTypeView(
	modifier: Modifier = Modifier,
	text: String,
	imageAsset: ImageAsset,
	onClick: () -> Unit = {},
) {
	// Kept across recompositions by remember, and handed to clickable along with the null
	// indication.
	val source = remember { MutableInteractionSource() }

	// The caller's modifier comes first and the paddings come before clickable, so only the inner
	// area inside the padding takes taps.
	Row(
		modifier
			.adiDividerModifier()
			.fillMaxWidth()
			.padding(top = LoginTypeViewConstants.blockPaddingTop)
			.padding(bottom = LoginTypeViewConstants.blockPaddingBottom)
			.padding(horizontal = LoginTypeViewConstants.blockPaddingHorizontal)
			.clickable(
				interactionSource = source,
				indication = null,
				onClick = { onClick() },
			),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		// The text's own 16.dp horizontal padding is the gap between the icon and the label.
		ImageAssetView(Modifier, imageAsset = imageAsset)
		TextRegularView(
			modifier = Modifier
				.padding(horizontal = LoginTypeViewConstants.blockPaddingHorizontal),
			text = text,
			fontSize = LoginTypeViewConstants.blockTextSize
		)
	}

}
