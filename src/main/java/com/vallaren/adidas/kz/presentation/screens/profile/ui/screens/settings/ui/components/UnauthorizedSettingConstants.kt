/*
 * Reuses the authorized settings' privacy policy address, so both settings variants link to the
 * same page.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.components

import android.content.Context
import androidx.compose.ui.unit.dp

object UnauthorizedSettingConstants {
    val paddingStart = 24.dp

    fun getPrivacyPolicyURL(context: Context): String = AuthorizedSettingConstants.getPrivacyPolicyURL(context)
}
