/*
 * Renders the settings list for signed-out users as a top- and start-aligned column of four rows.
 * The FAQ and language rows pass their clicks straight to caller callbacks. The about and privacy
 * rows instead call onWebview with a localized title and a page address, so the caller decides how
 * the page opens.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.common.CommonHelper

/**
 * onFaq defaults to a no-op, so the FAQ row does nothing unless a handler is passed.
 */
@Composable
fun UnauthorizedSetting(
    modifier: Modifier = Modifier, onFaq: () -> Unit = {}, onChangeLanguage: () -> Unit,
    onWebview: (title: String, url: String) -> Unit
) {

    // Click lambdas run outside composition and cannot call stringResource, so they read titles
    // through this captured context.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .padding(start = UnauthorizedSettingConstants.paddingStart),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        SettingSectionView(
            title = stringResource(R.string.profile_settings_faq),
            onClick = onFaq
        )
        // The address is chosen when the row is clicked. When CommonHelper.isKZ returns true it
        // uses the path without a language segment, otherwise the one with the ru segment.
        SettingSectionView(
            title = stringResource(R.string.profile_settings_about_us),
            onClick = {
                onWebview(
                    context.resources.getString(R.string.profile_settings_about_us),
                    if (CommonHelper.isKZ(context)) "https://www.adidas.kz/help?faqid=9"
                    else "https://www.adidas.kz/ru/help?faqid=9"
                )
            }
        )
        // The privacy address is also resolved only on click, through
        // UnauthorizedSettingConstants.getPrivacyPolicyURL.
        SettingSectionView(title = stringResource(R.string.profile_settings_privacy_policy),
            onClick = {
                onWebview(
                    context.resources.getString(R.string.profile_settings_privacy_policy),
                    UnauthorizedSettingConstants.getPrivacyPolicyURL(context)
                )
            }
        )
        SettingSectionView(
            title = stringResource(R.string.profile_settings_change_language),
            onClick = onChangeLanguage
        )

    }

}
