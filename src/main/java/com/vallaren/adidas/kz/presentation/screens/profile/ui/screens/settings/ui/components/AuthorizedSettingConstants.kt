/*
 * Holds the spacing and text values shared by AuthorizedSetting and picks its privacy-policy
 * address from CommonHelper.isKZ(context).
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.components

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallaren.adidas.kz.common.CommonHelper

object AuthorizedSettingConstants {
    val paddingStart = 24.dp
    val paddingTopAboutCompany = 48.dp
    val paddingTitleTop = 16.dp
    val paddingTitleBottom = 16.dp
    val sizeTitleSetupApp = 24.sp
    val lineLimit = 2

    /**
     * Returns one of two fixed addresses, the first when CommonHelper.isKZ(context) is true and
     * the second otherwise; the context is used only for that check.
     */
    fun getPrivacyPolicyURL(context: Context): String = if (CommonHelper.isKZ(context)) {
        "https://www.adidas.kz/adidas-universe-adaldy-ba-darlamasyny-piyaly-sayasaty"
    } else {
        "https://www.adidas.kz/politika-konfidenczialnosti-programmy-loyalnosti-adidas-universe"
    }
}
