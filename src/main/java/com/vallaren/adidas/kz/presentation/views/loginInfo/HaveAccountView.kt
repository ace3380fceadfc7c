/*
 * Draws a full-width column with an icon-and-title row, a sign-in button and a tappable
 * forgot-password text; sizes, paddings, colours and the icon come from HaveAccountViewConstants.
 * It keeps no state and only forwards taps to the two callbacks the caller supplies.
 */
package com.vallaren.adidas.kz.presentation.views.loginInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView

@Composable
fun HaveAccountView(onSignIn: () -> Unit, onRestorePassword: () -> Unit) {
	// defaultMinSize only sets a minimum height, so taller content can still make the column grow.
	Column(
		Modifier
			.fillMaxWidth()
			.defaultMinSize(minHeight = HaveAccountViewConstants.height)
			.background(HaveAccountViewConstants.background),
		Arrangement.Top,
		Alignment.Start
	) {
		Row(
			Modifier.padding(HaveAccountViewConstants.paddingTopBlock),
			Arrangement.Start,
			Alignment.CenterVertically
		) {
			ImageAssetView(Modifier.padding(end = HaveAccountViewConstants.paddingEndIcon), HaveAccountViewConstants.iconProfile)
			TextBoldView(
				text = stringResource(id = R.string.signup_error_have_account_title),
				fontSize = HaveAccountViewConstants.sizeText,
				maxLines = HaveAccountViewConstants.lineLimit
			)
		}
		// uppercase() uses the invariant locale, not the device locale, so the label's casing does
		// not depend on the user's language setting.
		AdiLoadButtonView(
			Modifier.padding(HaveAccountViewConstants.paddingsButton),
			stringResource(id = R.string.signup_error_have_account_signin).uppercase(),
			onClick = onSignIn
		)
		// Padding comes before clickable, so the tap area is only the text itself, not the padding
		// around it.
		TextBoldView(
			Modifier
				.padding(HaveAccountViewConstants.paddingsText)
				.clickable(onClick = onRestorePassword),
			stringResource(id = R.string.signup_error_have_account_forgot_password),
			HaveAccountViewConstants.sizeText
		)
	}
}

@Preview(name = "English")
@Composable
fun HaveAccountViewPreview() {
	// Empty lambdas let the preview render without real sign-in or password-restore handling.
	HaveAccountView(onSignIn = {}, onRestorePassword = {})
}
