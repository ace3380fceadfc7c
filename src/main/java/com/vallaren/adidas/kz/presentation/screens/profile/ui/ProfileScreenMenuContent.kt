/*
 * Lays out six profile menu tiles in a grid of three rows and two columns, sized from the width
 * given by the enclosing BoxWithConstraints. Each tile's click handler comes from an extension on
 * its navigation lambda, and every one of them receives the same disableButtons state. Only the
 * orders history and bonus handlers also receive the view model. The gaps between tiles let the
 * Column's background show through, and that colour forms the grid lines.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.screens.profile.ProfileViewModel
import com.vallaren.adidas.kz.presentation.screens.profile.ui.components.MenuTile

/**
 * Runs as an extension of BoxWithConstraintsScope so that maxWidth is available for sizing the
 * tiles.
 */
@Composable
internal fun BoxWithConstraintsScope.ProfileScreenMenuContent(
    disableButtons: MutableState<Boolean>,
    openCoupons: () -> Unit,
    viewModel: ProfileViewModel,
    openOrdersHistory: () -> Unit,
    openUserInfo: () -> Unit,
    openAddresses: () -> Unit,
    openHelp: () -> Unit,
    openBonus: () -> Unit,
) {
    // Two tiles per row, each half the available width; the height keeps the tile's aspect ratio
    val tileSize = with(LocalDensity.current) {
        // The width is halved in pixels and then converted back to Dp, so at density 2 a maxWidth
        // of 360dp becomes 720px, each tile gets 360px, and that is 180dp. The height is widthTile
        // × heightTileMenu / widthTileMenu, also worked out in pixels. Neither value subtracts the
        // lineWidth gap between tiles.
        val widthTile = maxWidth.toPx().div(2)
        DpSize(
            width = (widthTile).toDp(),
            height = (ProfileScreenConstants.heightTileMenu * widthTile / ProfileScreenConstants.widthTileMenu).toDp()
        )
    }
    // The background and the border use the same colour, so the spacedBy(lineWidth) gaps between
    // rows, plus the outer border, appear as uniform separator lines.
    Column(
        modifier = Modifier
            .background(ProfileScreenConstants.borderTilesColor)
            .border(BorderStroke(ProfileScreenConstants.lineWidth, ProfileScreenConstants.borderTilesColor)),
        verticalArrangement = Arrangement.spacedBy(ProfileScreenConstants.lineWidth),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(ProfileScreenConstants.lineWidth)
        ) {
            // This handler is not wrapped in remember, so ordersHistoryMenuClick runs again on
            // every recomposition and passes the view model along with disableButtons.
            MenuTile(
                modifier = Modifier.size(tileSize),
                image = ProfileScreenConstants.iconParcel,
                title = stringResource(R.string.profile_menu_orders_history_title),
                description = stringResource(R.string.profile_menu_orders_history_description),
                onClick = openOrdersHistory.ordersHistoryMenuClick(
                    viewModel = viewModel,
                    disableButtons = disableButtons
                )
            )
            // The remember call is keyed on disableButtons and openCoupons, so the handler is
            // rebuilt only when one of those two keys changes.
            MenuTile(
                modifier = Modifier.size(tileSize),
                image = ProfileScreenConstants.coupons,
                title = stringResource(R.string.profile_menu_coupons_title),
                description = stringResource(R.string.profile_menu_coupons_description),
                onClick = remember(disableButtons, openCoupons) {
                    openCoupons.couponsMenuClick(
                        disableButtons
                    )
                }
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(ProfileScreenConstants.lineWidth)
        ) {
            // My data follows the same remembered pattern, keyed on the shared disableButtons
            // state and its own navigation lambda.
            MenuTile(
                modifier = Modifier.size(tileSize),
                image = ProfileScreenConstants.profile,
                title = stringResource(R.string.profile_menu_my_data_title),
                description = stringResource(R.string.profile_menu_my_data_description),
                onClick = remember(disableButtons, openUserInfo) {
                    openUserInfo.myDataMenuClick(
                        disableButtons
                    )
                }
            )
            // The address handler is remembered in the same way, keyed on disableButtons and
            // openAddresses.
            MenuTile(
                modifier = Modifier.size(tileSize),
                image = ProfileScreenConstants.address,
                title = stringResource(R.string.profile_menu_address_title),
                description = stringResource(R.string.profile_menu_address_description),
                onClick = remember(disableButtons, openAddresses) {
                    openAddresses.addressMenuClick(disableButtons)
                },
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(ProfileScreenConstants.lineWidth)
        ) {
            // Like orders history, this handler needs the view model and is not remembered, so
            // bonusMenuClick runs again on every recomposition.
            MenuTile(
                modifier = Modifier.size(tileSize),
                image = ProfileScreenConstants.bonus,
                title = stringResource(R.string.profile_menu_bonus_title),
                description = stringResource(R.string.profile_menu_bonus_description),
                onClick = openBonus.bonusMenuClick(viewModel = viewModel, disableButtons = disableButtons)
            )
            // The help tile fills the last cell of the grid, and its handler is remembered on
            // disableButtons and openHelp.
            MenuTile(
                modifier = Modifier.size(tileSize),
                image = ProfileScreenConstants.info,
                title = stringResource(R.string.profile_menu_help_title),
                description = stringResource(R.string.profile_menu_help_description),
                onClick = remember(disableButtons, openHelp) {
                    openHelp.helpMenuClick(disableButtons)
                }
            )
        }
    }
}
