/*
 * Supplies the styling and the link targets for CheckoutPolicyTextView: black 12 sp text in the
 * regular DIN font, an 8 dp bottom padding, and two getters that choose a URL for each link.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.components

import android.content.Context

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager

object CheckoutPolicyTextViewConstants {

    val textColor = ColorAssets.adiBlack

    val textSize = 12.sp

    val textFont = FontManager.ADIHAUS_DIN_REGULAR

    val bottomPadding = 8.dp

    fun getPrivacyPolicyURL(context: Context): String {
        // Returns the kk page when CommonHelper.isKZ is true and the ru page otherwise; the terms
        // getter below follows the same rule.
        return if (CommonHelper.isKZ(context)) {
            "https://www.store.example/privacy-policy-kk"
        } else {
            "https://www.store.example/privacy-policy-ru"
        }
    }

    fun getTermsOfSaleURL(context: Context): String {
        return if (CommonHelper.isKZ(context)) {
            "https://www.store.example/terms-of-sale-kk"
        } else {
            "https://www.store.example/terms-of-sale-ru"
        }
    }
}
