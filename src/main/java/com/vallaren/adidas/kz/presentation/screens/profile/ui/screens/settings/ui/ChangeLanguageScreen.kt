/*
 * Shows a settings screen where the user picks Kazakh or Russian as the app language. The view
 * model's language LiveData is observed as Compose state, and the view model is asked once to
 * fetch the current value when the screen enters composition. A row is marked selected when the
 * observed value equals its locale constant. Tapping a row asks the view model to set that
 * language and then calls onConfigurationChanged so the host can react.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.common.LocaleConstants
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ChangeLanguageViewModel
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.components.LanguageItemView

@Composable
fun ChangeLanguageScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onConfigurationChanged: () -> Unit = {},
    viewModel: ChangeLanguageViewModel = hiltViewModel()
) {
    // The value stays null until the LiveData emits, so neither row shows as selected before
    // fetchLanguage delivers a value.
    val language: State<String?> = viewModel.language.observeAsState()
    // The Unit key runs the fetch once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {viewModel.fetchLanguage()}

    // The back button is hidden, so onBack is passed to the top bar but not offered to the user
    // here.
    Scaffold(
        modifier = modifier,
        topBar = {
            AdiTopBarLeftTitle(
                modifier = Modifier,
                title = stringResource(id = R.string.profile_settings_language),
                showBackButton = false,
                onBack = onBack
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ChangeLanguageScreenConstants.background)
                    .padding(
                        start = ChangeLanguageScreenConstants.paddingStart,
                        top = it.calculateTopPadding(),
                        end = ChangeLanguageScreenConstants.paddingEnd),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // setupLanguage runs before onConfigurationChanged, so the host reacts only after
                // the view model has been asked to switch.
                LanguageItemView(
                    title = stringResource(id = R.string.profile_settings_change_language_kz),
                    isSelected = language.value == LocaleConstants.languageKZ,
                    onClick = {
                        viewModel.setupLanguage(LocaleConstants.languageKZ)
                        onConfigurationChanged()
                    }
                )

                LanguageItemView(
                    title = stringResource(id = R.string.profile_settings_change_language_ru),
                    isSelected = language.value == LocaleConstants.languageRU,
                    onClick = {
                        viewModel.setupLanguage(LocaleConstants.languageRU)
                        onConfigurationChanged()
                    }
                )
            }
        }
    )
}


@Preview
@Composable
fun ChangeLanguageScreenPreview() {
    // Uses the default hiltViewModel and the no-op callbacks.
    ChangeLanguageScreen(modifier = Modifier)
}
