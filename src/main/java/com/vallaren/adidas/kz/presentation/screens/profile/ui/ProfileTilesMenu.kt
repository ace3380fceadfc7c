/*
 * Wraps the profile menu content so that the click actions share one MutableState holding the
 * disable flag, rather than a Boolean captured once. The small extension functions turn a
 * navigation lambda into the matching action object. They pass along that state and, for orders
 * history and bonus, the view model as well.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.vallaren.adidas.kz.presentation.screens.profile.ProfileViewModel

/** The profile's menu tiles; the tiles read the current disableButtons value at tap time. */
@Composable
internal fun BoxWithConstraintsScope.ProfileTilesMenu(
    disableButtons: Boolean,
    openCoupons: () -> Unit,
    viewModel: ProfileViewModel,
    openOrdersHistory: () -> Unit,
    openUserInfo: () -> Unit,
    openAddresses: () -> Unit,
    openHelp: () -> Unit,
    openBonus: () -> Unit,
) {
    val disableState = remember { mutableStateOf(disableButtons) }
    // Writing the parameter into the remembered state on every recomposition is what keeps it
    // current; mutableStateOf(disableButtons) inside remember alone would keep only the first
    // value.
    disableState.value = disableButtons
    ProfileScreenMenuContent(
        disableState,
        openCoupons,
        viewModel,
        openOrdersHistory,
        openUserInfo,
        openAddresses,
        openHelp,
        openBonus,
    )
}

/**
 * this is the navigation lambda the extension is called on, handed to the action as its target.
 */
internal fun (() -> Unit).ordersHistoryMenuClick(viewModel: ProfileViewModel, disableButtons: MutableState<Boolean>) =
    OpenOrdersHistoryAction(viewModel, this, disableButtons)

internal fun (() -> Unit).couponsMenuClick(disableButtons: MutableState<Boolean>) =
    OpenCouponsFromOrdersAction(this, disableButtons)

internal fun (() -> Unit).myDataMenuClick(disableButtons: MutableState<Boolean>) =
    OpenUserInfoAction(this, disableButtons)

internal fun (() -> Unit).addressMenuClick(disableButtons: MutableState<Boolean>) =
    OpenAddressesAction(this, disableButtons)

internal fun (() -> Unit).bonusMenuClick(viewModel: ProfileViewModel, disableButtons: MutableState<Boolean>) =
    OpenBonusAction(viewModel, this, disableButtons)

internal fun (() -> Unit).helpMenuClick(disableButtons: MutableState<Boolean>) =
    OpenHelpAction(this, disableButtons)
