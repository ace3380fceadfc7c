/*
 * Renders a centred error screen for a ScreenState: an info icon, a title and subtitle chosen by
 * TitleError and SubtitleError, and a try-again button. The state also drives reporting:
 * ErrorViewModel, taken from hiltViewModel by default, sends the state's name to analytics.
 */
package com.vallaren.adidas.kz.presentation.views.errorView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * The full-screen error: what went wrong for the state and a try-again button that calls
 * onRefresh. Each state it shows is reported once.
 */
@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    screenState: ScreenState,
    onRefresh: () -> Unit,
    viewModel: ErrorViewModel = hiltViewModel()
) {
    // Keyed on screenState, so the report goes out when the view first composes and again each
    // time the state changes, not on each recomposition; leaving and re-entering composition
    // reports again.
    LaunchedEffect(screenState) {
        viewModel.sendErrorView(screenState)
    }
    // Horizontal padding is applied after the background, so the background fills the screen edge
    // to edge while the content is inset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ErrorViewConstants.background)
            .padding(horizontal = ErrorViewConstants.paddingHorizontalContent),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageAssetView(
            modifier = Modifier.padding(bottom = ErrorViewConstants.paddingBottomText),
            imageAsset = ErrorViewConstants.iconInfo,
            size = ErrorViewConstants.sizeIcon
        )
        // The title and subtitle are centred and capped by their own line limits from
        // ErrorViewConstants.
        TextBoldView(
            modifier = Modifier.padding(bottom = ErrorViewConstants.paddingBottomText),
            text = TitleError(screenState).uppercase(),
            fontSize = ErrorViewConstants.sizeTitle,
            textAlign = TextAlign.Center,
            maxLines = ErrorViewConstants.titleLineLimit
        )
        TextRegularView(
            modifier = Modifier.padding(bottom = ErrorViewConstants.paddingBottomText),
            text = SubtitleError(screenState),
            fontSize = ErrorViewConstants.sizeSubtitle,
            textAlign = TextAlign.Center,
            maxLines = ErrorViewConstants.subtitleLineLimit
        )
        // Its top padding adds to the subtitle's bottom padding, giving a larger gap above the
        // button; a tap only calls onRefresh, and the view itself does nothing else.
        AdiButtonView(
            modifier = Modifier.padding(top = ErrorViewConstants.paddingTopButton),
            title = stringResource(R.string.error_view_try_again).uppercase(),
            icon = ErrorViewConstants.iconButton,
            onClick = onRefresh
        )
    }
}
