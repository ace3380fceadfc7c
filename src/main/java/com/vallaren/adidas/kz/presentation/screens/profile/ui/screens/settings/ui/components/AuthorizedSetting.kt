/*
 * Builds the settings list for an authorized user: a column with two uppercase bold headings, each
 * followed by tappable SettingSectionView rows. The first three rows pass clicks straight to the
 * caller's callbacks. The last two call onWebview with a localized title and a URL chosen by
 * CommonHelper.isKZ(context). Spacing, font size and line limit all come from
 * AuthorizedSettingConstants.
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
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView

/**
 * onNotification and onDelete default to no-op lambdas, so those rows still render and take taps
 * but do nothing unless the caller supplies handlers; onChangeLanguage and onWebview must be
 * given.
 */
@Composable
fun AuthorizedSetting(
    modifier: Modifier = Modifier,
    onNotification: () -> Unit = {},
    onDelete: () -> Unit = {},
    onChangeLanguage: () -> Unit,
    onWebview: (title: String, url: String) -> Unit,
) {
    // The context is captured during composition so the click lambdas below can resolve titles and
    // call CommonHelper.isKZ later, outside composition, where stringResource cannot be called.
    val context = LocalContext.current

    Column(
        modifier = modifier.padding(start = AuthorizedSettingConstants.paddingStart),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextBoldView(
            text = stringResource(id = R.string.profile_settings_setup_app_title).uppercase(),
            fontSize = AuthorizedSettingConstants.sizeTitleSetupApp,
            maxLines = AuthorizedSettingConstants.lineLimit,
            modifier = Modifier
                .padding(top = AuthorizedSettingConstants.paddingTitleTop)
                .padding(bottom = AuthorizedSettingConstants.paddingTitleBottom),
        )

        SettingSectionView(title = stringResource(id = R.string.profile_settings_notifications), onClick = onNotification)
        SettingSectionView(title = stringResource(id = R.string.profile_settings_delete_account), onClick = onDelete)
        SettingSectionView(title = stringResource(id = R.string.profile_settings_change_language), onClick = onChangeLanguage)

        // This heading uses paddingTopAboutCompany (48.dp) as its top padding instead of the 16.dp
        // of the first heading, which sets the company group apart from the rows above.
        TextBoldView(
            text = stringResource(id = R.string.profile_settings_about_company).uppercase(),
            fontSize = AuthorizedSettingConstants.sizeTitleSetupApp,
            maxLines = AuthorizedSettingConstants.lineLimit,
            modifier = Modifier
                .padding(top = AuthorizedSettingConstants.paddingTopAboutCompany)
                .padding(bottom = AuthorizedSettingConstants.paddingTitleBottom),
        )

        // The URL is picked inside the click lambda, so it follows whatever CommonHelper.isKZ
        // returns at tap time rather than at composition time.
        SettingSectionView(
            title = stringResource(id = R.string.profile_settings_about_us),
            onClick = {
                onWebview(
                    context.resources.getString(R.string.profile_settings_about_us),
                    if (CommonHelper.isKZ(context)) {
                        "https://www.adidas.kz/help?faqid=9"
                    } else {
                        "https://www.adidas.kz/ru/help?faqid=9"
                    },
                )
            },
        )
        SettingSectionView(
            title = stringResource(id = R.string.profile_settings_privacy_policy),
            onClick = {
                onWebview(
                    context.resources.getString(R.string.profile_settings_privacy_policy),
                    AuthorizedSettingConstants.getPrivacyPolicyURL(context),
                )
            },
        )
    }
}
