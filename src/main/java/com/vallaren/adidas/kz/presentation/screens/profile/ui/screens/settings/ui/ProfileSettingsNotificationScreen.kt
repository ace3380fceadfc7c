/*
 * Draws the notification settings screen: a Scaffold with a back top bar, an upper-cased e-mail
 * heading, and a row holding the mailing-list title, its explanation and a switch. It observes
 * isSubscribed from the view model, and asks the view model to fetch the current value once when
 * the screen enters composition. Toggling the switch changes nothing locally. The view model sends
 * the choice to the server, and the switch moves only when isSubscribed is updated. The layout
 * values come from ProfileSettingsNotificationScreenConstants.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ProfileSettingsNotificationViewModel

/** Mailing-list subscription: the switch saves the new choice on the server. */
@Composable
fun ProfileSettingsNotificationScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    viewModel: ProfileSettingsNotificationViewModel = hiltViewModel()
) {
    // Null until the first fetch returns data. The switch treats null as off.
    val isSubscribed by viewModel.isSubscribed.observeAsState()

    // Keyed on Unit, so the fetch runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.fetchSubscription() }

    // onBack defaults to an empty lambda, so the back arrow does nothing unless the caller passes
    // a handler.
    Scaffold(
        modifier = modifier,
        topBar = {
            AdiTopBarLeftTitle(Modifier, stringResource(R.string.profile_settings_notifications), false, onBack = onBack)
        },
        containerColor = ProfileSettingsNotificationScreenConstants.background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
                .padding(
                    start = ProfileSettingsNotificationScreenConstants.paddingStart,
                    end = ProfileSettingsNotificationScreenConstants.paddingEnd
                )
        ) {
            // The heading is upper-cased in code, so the string resource keeps its normal case.
            TextBoldView(
                modifier = Modifier.padding(top = ProfileSettingsNotificationScreenConstants.topPadding),
                text = stringResource(R.string.profile_settings_email).uppercase(),
                fontSize = ProfileSettingsNotificationScreenConstants.sizeTitleEmail,
                maxLines = ProfileSettingsNotificationScreenConstants.lineLimitTitle
            )
            // Two separate padding calls add the top and the bottom spacing around the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ProfileSettingsNotificationScreenConstants.topPadding32)
                    .padding(bottom = ProfileSettingsNotificationScreenConstants.rowPaddingBottom),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the texts all the width the switch does not use, so long
                // details wrap instead of pushing the switch off the row.
                Column(modifier = Modifier.weight(ProfileSettingsNotificationScreenConstants.textWeight)) {
                    // The title takes the default line settings of TextBoldView; only the details
                    // below get an explicit line limit.
                    TextBoldView(text = stringResource(R.string.profile_settings_mailing_list))
                    TextRegularView(
                        text = stringResource(R.string.profile_settings_mailing_list_details),
                        maxLines = ProfileSettingsNotificationScreenConstants.lineLimitDetails
                    )
                }
                // checked comes only from the view model. A tap calls subscribe with the requested
                // value, which sets the screen state to LOADING, and the switch changes only after
                // the server accepts the value.
                Switch(
                    
                    checked = isSubscribed == true,
                    onCheckedChange = { viewModel.subscribe(it) }
                )
            }
        }
    }
}
