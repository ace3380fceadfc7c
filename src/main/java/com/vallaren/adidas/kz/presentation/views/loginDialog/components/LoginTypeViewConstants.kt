/*
 * Sizes and colour for one login option row, with 32.dp of space below it and 16.dp above it.
 */
package com.vallaren.adidas.kz.presentation.views.loginDialog.components

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.ColorAssets

object LoginTypeViewConstants {
	val background = ColorAssets.adiWhite
	val blockPaddingBottom = 32.dp
	val blockPaddingTop = 16.dp
	val blockPaddingHorizontal = 16.dp
	val blockTextSize = 14.sp
}
