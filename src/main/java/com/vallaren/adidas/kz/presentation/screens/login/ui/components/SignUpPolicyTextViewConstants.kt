/*
 * Holds the text style values and the policy URLs for a sign-up policy text. Each URL getter
 * returns one of two fixed addresses, chosen by CommonHelper.isKZ(context).
 */
package com.vallaren.adidas.kz.presentation.screens.login.ui.components

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager

object SignUpPolicyTextViewConstants {
    val textColor = ColorAssets.adiBlack
    val textSize = 12.sp
    val textFont = FontManager.ADIHAUS_DIN_REGULAR
    val bottomPadding = 8.dp
    fun getPrivacyPolicyURL(context: Context): String {
        // Only a true result selects the first address; every other result falls through to the
        // second, so there is no third case.
        return if (CommonHelper.isKZ(context)) {
            "https://www.store.example/universe-adaldy-ba-darlamasyny-piyaly-sayasaty"
        } else {
            "https://www.store.example/politika-konfidenczialnosti-programmy-loyalnosti-universe"
        }
    }

    /**
     * Uses the same two-way choice on CommonHelper.isKZ as getPrivacyPolicyURL, so for a given
     * context both getters pick the same branch.
     */
    fun getAdidasUniverseURL(context: Context): String {
        return if (CommonHelper.isKZ(context)) {
            "https://store.example/yunivers-adaldy-ba-darlamasy-turaly-erezhe"
        } else {
            "https://www.store.example/polozhenie-o-programme-loyalnosti-yunivers"
        }
    }
}
