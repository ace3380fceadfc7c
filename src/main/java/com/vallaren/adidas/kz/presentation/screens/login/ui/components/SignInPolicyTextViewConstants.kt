/*
 * Gives the sign-in policy text its font size, color, typeface and bottom padding, and chooses
 * policy links by region. Both functions call CommonHelper.isKZ with the caller's Context and
 * return the kz link when it is true, otherwise the ru link.
 */
package com.vallaren.adidas.kz.presentation.screens.login.ui.components

import android.content.Context

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager

object SignInPolicyTextViewConstants {
    val textSize = 12.sp
    val textColor = ColorAssets.adiDarkGrey
    val textFont = FontManager.ADIHAUS_DIN_REGULAR
    val bottomPadding = 8.dp

    fun getPrivacyPolicyURL(context: Context): String {
        return if (CommonHelper.isKZ(context)) "https://www.shop.example/loyalty-privacy-policy-kz"
        else "https://www.shop.example/loyalty-privacy-policy-ru"
    }

    /**
     * Chooses the same way as getPrivacyPolicyURL, and its links differ only in the host.
     */
    fun getPrivacyDataURL(context: Context): String {
        return if (CommonHelper.isKZ(context)) "https://shop.example/loyalty-privacy-policy-kz"
        else "https://shop.example/loyalty-privacy-policy-ru"
    }
}
