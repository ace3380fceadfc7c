/*
 * Renders the profile settings screen, choosing between a logged-in and a logged-out settings list
 * from the view model's login LiveData. Navigation is left to the caller through the callback
 * parameters, and a fixed version label sits at the bottom of the column.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.livedata.observeAsState

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ProfileSettingsViewModel
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.components.AuthorizedSetting
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui.components.UnauthorizedSetting

@Composable
fun ProfileSettingsScreen(
	modifier: Modifier,
	onNotification: () -> Unit = {},
	onDelete: () -> Unit = {},
	onFaq: () -> Unit = {},
	onChangeLanguage: () -> Unit = {},
	onWebview: (String, String) -> Unit,
	onBack: () -> Unit = {},
	model: ProfileSettingsViewModel = hiltViewModel(),
) {
	// observeAsState is called without an initial value, so the state holds null until the
	// LiveData emits its first value.
	val state = model.isLoggedUser().observeAsState()
	
	Scaffold(
		modifier = modifier,
		topBar = {
			AdiTopBarLeftTitle(
				Modifier,
				stringResource(R.string.profile_settings),
				false,
				onBack = onBack
			)
		},
		containerColor = ProfileSettingsScreenConstants.background
	) { paddingValues ->
		Column(
			modifier = Modifier
				.fillMaxSize()
				.padding(top = paddingValues.calculateTopPadding()),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// Both null and false fall through to the else branch, so the logged-out list is what
			// shows before the first emission.
			when (state.value) {
				true -> {
					// Only the logged-in list receives onNotification and onDelete, and onFaq is
					// not passed to it.
					AuthorizedSetting(
						modifier = Modifier,
						onNotification = onNotification,
						onDelete = onDelete,
						onChangeLanguage = onChangeLanguage,
						onWebview = onWebview
					)
				}
				else -> {
					// The logged-out list takes onFaq instead of the notification and delete
					// callbacks.
					UnauthorizedSetting(
						modifier = Modifier,
						onFaq = onFaq,
						onChangeLanguage = onChangeLanguage,
						onWebview = onWebview
					)
				}
			}
			// The weighted spacer fills the column's leftover height, which pushes the version
			// text to the bottom.
			Spacer(modifier = Modifier
				.weight(ProfileSettingsScreenConstants.defaultWeight))
			// The label is a literal string, centred horizontally on its own with align.
			TextRegularView(
				text = "1.5.0 (16)",
				color = ProfileSettingsScreenConstants.colorTextVersion,
				modifier = Modifier.align(Alignment.CenterHorizontally)
					.padding(ProfileSettingsScreenConstants.paddingsVersion)
			)
		}
	}
}
