/*
 * Renders a full-screen error page in a Scaffold, with a title, a description and a button that
 * runs the caller's onHome callback. The top bar offers search and profile actions. The view model
 * supplies only the login state, as LiveData observed as Compose state, and that state is read
 * only when the profile action fires.
 */
package com.vallaren.adidas.kz.presentation.screens.error.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarMainTitle
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarMainTitleConstants
import com.vallaren.adidas.kz.presentation.screens.error.ErrorPageViewModel
import com.vallaren.adidas.kz.resources.ImageAssets

/**
 * The view model defaults to hiltViewModel(), which resolves it from the current
 * ViewModelStoreOwner, so tests or previews can pass their own instance instead.
 */
@Composable
fun ErrorPageScreen(
    modifier: Modifier = Modifier,
    onSearchClick: () -> Unit,
    onClickProfile: (Boolean) -> Unit,
    onHome: () -> Unit,
    viewModel: ErrorPageViewModel = hiltViewModel()
) {
    // observeAsState has no initial value here, so it stays null until the LiveData emits; the
    // profile callback's == true check therefore reports false both before the first emission and
    // when logged out.
    val isLogged = viewModel.isLoggedUser().observeAsState()
    Scaffold(
        topBar = {
            AdiTopBarMainTitle(
                modifier = modifier,
                title = stringResource(R.string.home_title),
                actions = {
                    ImageAssetView(
                        modifier = Modifier
                            .padding(end = AdiTopBarMainTitleConstants.paddingHorizontal)
                            .clickable(
                                interactionSource = remember {
                                    // The remembered interaction source keeps one instance across
                                    // recompositions, and indication = null means tapping the
                                    // search icon shows no ripple.
                                    MutableInteractionSource()
                                }, indication = null
                            ) { onSearchClick() },
                        imageAsset = ImageAssets.search
                    )
                },
                onClickProfile = { onClickProfile(isLogged.value == true) })
        }
    ) {

        // Only the Scaffold's top inset is applied, and it comes before background, so the
        // coloured area starts below the top bar. The horizontal padding comes after background,
        // so the colour spans the full width while the content is inset.
        Box(
            modifier = Modifier
                .padding(top = it.calculateTopPadding())
                .fillMaxSize()
                .background(ErrorPageScreenConstants.background)
                .padding(horizontal = ErrorPageScreenConstants.paddingHorizontalContent),
            contentAlignment = Alignment.Center
        ) {
            // The Box centres this Column as a whole, while inside it the texts and button stack
            // from the top and align to the start edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The line limits cap the title and description, so long localized strings cannot
                // push the button off screen.
                TextBoldView(
                    modifier = Modifier.padding(bottom = ErrorPageScreenConstants.paddingBottomText),
                    text = stringResource(R.string.push_error_title),
                    fontSize = ErrorPageScreenConstants.sizeTitle,
                    maxLines = ErrorPageScreenConstants.titleLineLimit
                )
                TextRegularView(
                    modifier = Modifier.padding(bottom = ErrorPageScreenConstants.paddingBottomText),
                    text = stringResource(R.string.push_error_description),
                    fontSize = ErrorPageScreenConstants.sizeSubtitle,
                    maxLines = ErrorPageScreenConstants.subtitleLineLimit
                )
                AdiButtonView(
                    modifier = Modifier.padding(bottom = ErrorPageScreenConstants.paddingTopButton),
                    title = stringResource(R.string.push_error_button),
                    onClick = onHome
                )
            }
        }

    }

}
