/*
 * Builds the menu screen from a top bar with a profile action, a search bar that only forwards
 * taps, a header of menu items and a StateView that shows content for the chosen item. A header
 * tap is kept locally in menuItem and also handed to the view model. The view model's screenState
 * LiveData decides what StateView shows, and the header reports its own state changes back through
 * setScreenState. The screen keeps no other state besides the scroll position and the refresh
 * token.
 */
package com.vallaren.adidas.kz.presentation.screens.menu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.menu.MenuColumnItemEntity
import com.vallaren.adidas.kz.domain.entities.menu.MenuItemEntity
import com.vallaren.adidas.kz.presentation.components.searchbar.SearchBar
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarMainTitle
import com.vallaren.adidas.kz.presentation.screens.menu.MenuViewModel
import com.vallaren.adidas.kz.presentation.views.menuHeader.ui.MenuHeaderView
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.RefreshObject
import com.vallaren.adidas.kz.support.states.ScreenState

@Composable
fun MenuScreen(
    modifier: Modifier = Modifier,
    onClick: (MenuColumnItemEntity) -> Unit,
    onSearchClick: () -> Unit,
    onClickProfile: (Boolean) -> Unit,
    viewModel: MenuViewModel = hiltViewModel()
) {
    // Starts as a default MenuItemEntity, so stateContent is composed with it before the user taps
    // anything in the header.
    var menuItem by remember { mutableStateOf(MenuItemEntity()) }
    // Holds null until the LiveData emits its first value; StateView below falls back to NORMAL in
    // that case.
    val screenState = viewModel.screenState.observeAsState()
    val scroll = rememberScrollState()
    // Also null until the first emission; the profile callback turns that null into false.
    val isLoggedUser = viewModel.isLoggedUser.observeAsState()
    // StateView's retry callback replaces this with RefreshObject(true), which reaches
    // MenuHeaderView as forceRefresh.
    var forceRefresh by remember { mutableStateOf(RefreshObject()) }

    Scaffold(topBar = {
        AdiTopBarMainTitle(
            modifier = Modifier,
            title = stringResource(id = R.string.menu_title),
            onClickProfile = { onClickProfile(isLoggedUser.value ?: false) }
        )
    }) { paddingValues: PaddingValues ->
        Column(
            modifier
                .padding(top = paddingValues.calculateTopPadding())
                .fillMaxSize()
                .background(MenuScreenConstants.backgroundContent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The search bar itself is disabled; a tap on it opens the search screen
            SearchBar(
                modifier = Modifier.clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onSearchClick() }
                ),
                placeholder = "",
                onSearch = onSearchClick,
                enabled = false,
                onValueChanged = {}
            )
            // A header tap both recomposes the content below through menuItem and notifies the
            // view model. The header's view-all actions and state reports go straight to the view
            // model.
            MenuHeaderView(
                modifier = Modifier,
                onItemClick = { item ->
                    menuItem = item
                    viewModel.onMenuItemSelected(item)
                },
                viewAllClick = { viewModel.onHeaderAction(it) },
                onScreenState = { viewModel.setScreenState(it) },
                forceRefresh = forceRefresh
            )
            // The third argument is StateView's retry callback.
            StateView(
                Modifier,
                screenState = screenState.value ?: ScreenState.NORMAL,
                { forceRefresh = RefreshObject(true) }
            ) {
                // The scroll state is remembered with no key, so the scroll position carries over
                // when menuItem changes to another item.
                stateContent(menuItem, scroll, onClick)
            }
        }
    }
}

/**
 * The preview passes no-op callbacks and leaves the view model to the default hiltViewModel()
 * argument.
 */
@Composable
@Preview
fun MenuScreenPreview() {
    MenuScreen(
        modifier = Modifier,
        onClick = { _ -> },
        onSearchClick = {},
        onClickProfile = { _ -> }
    )
}
