/*
 * Shows the user's loyalty bonus inside a scaffold with a titled top bar. It observes the view
 * model's bonus and screen state and starts a fetch on first composition. StateView draws loading
 * or error, and its refresh fetches again. The bonus view appears only once a bonus exists. Its
 * link callback is forwarded as the web view route plus a title-and-url argument.
 */
package com.vallaren.adidas.kz.presentation.screens.bonus.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.navigation.Screen
import com.vallaren.adidas.kz.navigation.args.WebviewScreenArg
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.bonus.BonusViewModel
import com.vallaren.adidas.kz.presentation.screens.profile.ui.components.BonusView
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

/** The loyalty card; its rules link opens the web view with the title and url. */
@Composable
fun BonusScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onNavigateSuccessAddBonusCard: (String, Any) -> Unit,
    viewModel: BonusViewModel = hiltViewModel(),
) {
    val bonus by viewModel.bonus.observeAsState()
    // Null until the view model first sets a state; it is read as LOADING below, so the first
    // frame shows loading.
    val screenState by viewModel.screenState.observeAsState()

    // Keyed on Unit, so it fetches once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.fetchBonus() }

    // Only the top inset from paddingValues is applied to the content, and the container colour
    // matches the content background.
    Scaffold(
        modifier = modifier,
        topBar = { AdiTopBarLeftTitle(Modifier, stringResource(R.string.bonus_title), onBack = onBack) },
        containerColor = BonusScreenConstants.backgroundContent
    ) { paddingValues ->
        StateView(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding()),
            screenState = screenState ?: ScreenState.LOADING,
            onRefresh = { viewModel.fetchBonus() }
        ) { contentModifier ->
            bonus?.let { bonusEntity ->
                BonusView(
                    modifier = contentModifier
                        .background(BonusScreenConstants.backgroundContent)
                        .verticalScroll(rememberScrollState())
                        .padding(BonusScreenConstants.paddingsContent),
                    bonus = bonusEntity
                ) { title, url ->
                    onNavigateSuccessAddBonusCard(Screen.WebView.Browser.route, WebviewScreenArg(title, url))
                }
            }
        }
    }
}
