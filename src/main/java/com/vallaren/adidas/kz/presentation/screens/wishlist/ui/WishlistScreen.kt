/*
 * Shows the wishlist screen: a top bar with a profile action over a state-driven content area. It
 * observes the view model's screen state, wishlist and login status, and asks it for the wishlist
 * once when the screen first appears and again on each refresh. All dialog flags, the editing set,
 * the selected product and the error message live here as remembered state. The content composable
 * gets each value together with a setter lambda that writes it back here, so a change there
 * recomposes this screen.
 */
package com.vallaren.adidas.kz.presentation.screens.wishlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarMainTitle
import com.vallaren.adidas.kz.presentation.screens.wishlist.WishlistViewModel
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.support.states.ScreenState

@Composable
fun WishlistScreen(
    modifier: Modifier = Modifier,
    viewModel: WishlistViewModel = hiltViewModel(),
    onGoShopping: () -> Unit = {},
    onGoToBasket: () -> Unit = {},
    onRouteClick: (event: String, id: String) -> Unit,
    onClickProfile: (isProfile: Boolean) -> Unit
) {
    // observeAsState gives null until the LiveData emits, so later uses fall back to defaults.
    val screenState by viewModel.screenState.observeAsState()
    val wishList by viewModel.wishList.observeAsState()
    val isLoggedIn by viewModel.isLoggedUser.observeAsState()

    // The content replaces this set as a whole through onEditingItemsChange; it starts empty.
    var editingItems by remember { mutableStateOf(emptySet<Int>()) }
    // Starts as a default-constructed entity rather than null, so the content never has to handle
    // a missing product.
    var productItem by remember { mutableStateOf(ProductItemEntity()) }

    // The main menu is visible on first composition, while the three dialogs below start hidden.
    var showMainMenu by remember { mutableStateOf(true) }
    var showNotEnoughProductsErrorDialog by remember { mutableStateOf(false) }
    var showEditingItemDialog by remember { mutableStateOf(false) }
    var showUnavailableProductErrorDialog by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf("") }

    // The Unit key runs this once per entry into composition, not on each recomposition; later
    // reloads come only from StateView's onRefresh.
    LaunchedEffect(Unit) {
        viewModel.fetchWishlist()
    }


    Scaffold(
        modifier = modifier,
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Until the login status emits, this reports false, so a tap before the first
                // value is handled as logged out.
                AdiTopBarMainTitle(
                    modifier = Modifier,
                    title = stringResource(R.string.wishlist_title),
                    onClickProfile = { onClickProfile(isLoggedIn ?: false) }
                )
            }
        },
        content = { paddingValues ->
            Box(contentAlignment = Alignment.TopStart) {
                // A missing screen state counts as NORMAL, so the content shows before the first
                // emission. Only the Scaffold's top padding is applied here.
                StateView(
                    modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
                    screenState = screenState ?: ScreenState.NORMAL,
                    onRefresh = { viewModel.fetchWishlist() },
                    content = {
                        WishlistScreenContent(
                            wishList = wishList,
                            showEditingItemDialog = showEditingItemDialog,
                            onShowEditingItemDialogChange = { showEditingItemDialog = it },
                            showUnavailableProductErrorDialog = showUnavailableProductErrorDialog,
                            onShowUnavailableProductErrorDialogChange = { showUnavailableProductErrorDialog = it },
                            showNotEnoughProductsErrorDialog = showNotEnoughProductsErrorDialog,
                            onShowNotEnoughProductsErrorDialogChange = { showNotEnoughProductsErrorDialog = it },
                            onGoShopping = onGoShopping,
                            viewModel = viewModel,
                            editingItems = editingItems,
                            onEditingItemsChange = { editingItems = it },
                            onRouteClick = onRouteClick,
                            productItem = productItem,
                            onProductItemChange = { productItem = it },
                            showMainMenu = showMainMenu,
                            onShowMainMenuChange = { showMainMenu = it },
                            onGoToBasket = onGoToBasket,
                            errorMessage = errorMessage,
                            onErrorMessageChange = { errorMessage = it }
                        )
                    }
                )
            }
        }
    )
}
