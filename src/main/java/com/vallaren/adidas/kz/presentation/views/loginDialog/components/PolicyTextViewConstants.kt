/*
 * Text styling for the policy notice, plus two helpers that choose a link by region. When
 * CommonHelper.isKZ returns true for the given Context, they return the kz address, and otherwise
 * the ru one.
 */
package com.vallaren.adidas.kz.presentation.views.loginDialog.components

import android.content.Context

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager

object PolicyTextViewConstants {
	val textColor = ColorAssets.adiDarkGrey
	val textSize = 12.sp
	val textFont = FontManager.ADIHAUS_DIN_REGULAR
	val bottomPadding = 8.dp

	fun getPrivacyPolicyURL(context: Context): String {
		return if (CommonHelper.isKZ(context))
			"https://www.shop.example/loyalty-privacy-policy-kz"
		else
			"https://www.shop.example/loyalty-privacy-policy-ru"
	}

	/**
	 * It needs a Context for the region check, so it is a function and not a plain val like the
	 * style fields.
	 */
	fun getPrivacyDataURL(context: Context): String {
		return if (CommonHelper.isKZ(context))
			"https://shop.example/loyalty-privacy-policy-kz"
		else
			"https://shop.example/loyalty-privacy-policy-ru"
	}
}
