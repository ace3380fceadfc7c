/*
 * Fixed fonts, icons, text sizes and spacing for the help screen, kept in one object so
 * composables share these values instead of repeating literals.
 */
package com.vallaren.adidas.kz.presentation.views.help

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.resources.FontManager
import com.vallaren.adidas.kz.resources.ImageAssets

object FaqConstants {

	val fontTitle: FontFamily = FontManager.ADINEUE_PROC_CYR_BOLD_WEB
	val fontTitleSize: TextUnit = 24.sp

	val menuChat = ImageAssets.menuChat
	val question = ImageAssets.question

	val sizeTextHints: TextUnit = 14.sp
	val topPaddingTextHints: Dp = 16.dp
	/**
	 * A plain Int rather than a unit type, so it can be passed straight to a line-count parameter.
	 */
	val lineLimit: Int = 3
	val verticalRowPadding: Dp = 16.dp
	val spaceRowPadding: Dp = 20.dp
}
