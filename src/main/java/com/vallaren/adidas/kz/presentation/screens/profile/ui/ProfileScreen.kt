/*
 * Renders the profile screen as a scrolling column of tappable rows and data-driven sections, with
 * every navigation step handed to lambdas supplied by the caller. On first composition it asks the
 * view model to fetch the user, pre-order, coupons and bonus, and it logs a profile view. Each
 * LiveData is observed as Compose state, so each section appears once its data arrives. A local
 * disableButtons flag is derived from screenState and is also set when close is tapped. Most click
 * handlers check that flag, so their navigation is ignored while the screen is loading.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonViewV2
import com.vallaren.adidas.kz.presentation.components.divider.AdiDivider
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarProfile
import com.vallaren.adidas.kz.presentation.screens.profile.ProfileViewModel
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.backgroundContent
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.backgroundLogout
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.colorBorderLogout
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.colorIconLogout
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.defaultPaddingsTrackOrder
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.defaultWeight
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.iconLogout
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.iconParcel
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.iconQrCode
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.paddingsBonus
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.paddingsCart
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.paddingsCoupons
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.paddingsLogout
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.paddingsTilesMenu
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.paddingsTitle
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.textColorLogout
import com.vallaren.adidas.kz.presentation.screens.profile.ui.ProfileScreenConstants.trackOrderHeight
import com.vallaren.adidas.kz.presentation.screens.profile.ui.components.BonusViewConstants
import com.vallaren.adidas.kz.presentation.screens.profile.ui.components.BonusView
import com.vallaren.adidas.kz.presentation.screens.profile.ui.components.CouponsView
import com.vallaren.adidas.kz.presentation.screens.profile.ui.components.ProfileCartView
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * Holds no business logic of its own: data comes from the Hilt-provided ProfileViewModel, and taps
 * are forwarded to the callbacks. onClickMemberId receives the customer's member id, and
 * openWebView receives a title and URL from BonusView. The viewModel parameter can be overridden
 * by the caller, for example to inject a different instance.
 */
@Composable
internal fun ProfileScreen(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onClickTrackOrder: () -> Unit,
    onClickMemberId: (String) -> Unit,
    openCart: () -> Unit,
    openCoupons: () -> Unit,
    openOrdersHistory: () -> Unit,
    openUserInfo: () -> Unit,
    openAddresses: () -> Unit,
    openBonus: () -> Unit,
    openHelp: () -> Unit,
    openSetting: () -> Unit,
    openWebView: (String, String) -> Unit,
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    // observeAsState yields null until its LiveData holds a value, so every use below null-checks
    // these values or falls back to a default.
    val user by viewModel.user.observeAsState()
    val preOrder by viewModel.preOrder.observeAsState()
    val couponsList by viewModel.couponsList.observeAsState()
    val bonus by viewModel.bonus.observeAsState()
    val verticalScroll = rememberScrollState()
    val screenState by viewModel.screenState.observeAsState()
    // Starts false and survives recomposition through remember; it is recomputed by the
    // screenState effect below.
    var disableButtons by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once each time the screen enters composition, and re-entering the
    // screen fetches everything again. Whether the four fetches overlap depends on the view model.
    LaunchedEffect(Unit) {
        viewModel.fetchUser()
        viewModel.fetchPreOrder()
        viewModel.fetchCoupons()
        viewModel.fetchBonus()
        viewModel.analytics.sendProfileView()
    }

    // Buttons stay disabled while the screen is loading
    LaunchedEffect(key1 = screenState) {
        // Reruns whenever screenState changes: LOADING gives true, and any other value, including
        // null before the first emission, gives false. Because this is a plain assignment, a later
        // state change also overwrites the true set by the close button.
        disableButtons = screenState == ScreenState.LOADING
    }

    // Only the top inset from the Scaffold's padding values is applied to the content, since there
    // is no bottom bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            val title = user?.customer?.firstName ?: ""
            AdiTopBarProfile(
                modifier = Modifier,
                title = title,
                onSettingsClick = {
                    if (!disableButtons) {
                        // Settings taps made while loading are dropped rather than queued.
                        openSetting()
                    }
                },
                onCloseClick = {
                    disableButtons = true
                    onClose()
                })
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = it.calculateTopPadding())
                    .background(color = backgroundContent)
                    .verticalScroll(verticalScroll),
            ) {
                // The clickable modifier makes the whole fixed-height row the tap target, not just
                // the text or icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(trackOrderHeight)
                        .adiDividerModifier()
                        .clickable {
                            if (!disableButtons) {
                                onClickTrackOrder.invoke()
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // weight(defaultWeight) lets the title take the width left in the row, which
                    // pushes the parcel icon to the trailing edge.
                    TextBoldView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(defaultWeight)
                            .padding(
                                start = defaultPaddingsTrackOrder,
                                top = 0.dp,
                                end = defaultPaddingsTrackOrder,
                                bottom = 0.dp,
                            ),
                        text = stringResource(R.string.profile_track_order_title)
                    )

                    // The end padding matches the text's side padding, so the icon sits at the
                    // same inset as the title.
                    ImageAssetView(
                        modifier = Modifier.padding(end = defaultPaddingsTrackOrder),
                        imageAsset = iconParcel
                    )

                }
                // Same layout as the track-order row; only the label, the icon and the callback
                // differ.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(trackOrderHeight)
                        .adiDividerModifier()
                        .clickable {
                            if (!disableButtons) {
                                // If the user or customer is not loaded yet, the callback receives
                                // an empty string rather than null.
                                onClickMemberId.invoke(user?.customer?.memberId ?: "")
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Reuses the track-order padding and weight, so both rows line up.
                    TextBoldView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(defaultWeight)
                            .padding(
                                start = defaultPaddingsTrackOrder,
                                top = 0.dp,
                                end = defaultPaddingsTrackOrder,
                                bottom = 0.dp,
                            ),
                        text = stringResource(R.string.profile_member_id_title)
                    )

                    // The QR icon sits on the trailing edge, as in the row above.
                    ImageAssetView(
                        modifier = Modifier.padding(end = defaultPaddingsTrackOrder),
                        imageAsset = iconQrCode
                    )

                }

                // The cart summary appears only when preOrder has a non-null positions list with
                // at least one entry. A null or empty list hides it.
                preOrder?.positions?.let { positions ->
                    if (positions.isNotEmpty()) {
                        // The trailing lambda is the tap handler and is gated by the flag like the
                        // rows above.
                        ProfileCartView(
                            modifier = Modifier.padding(paddingsCart),
                            positions = positions
                        ) {
                            if (!disableButtons) {
                                openCart()
                            }
                        }
                    }
                }

                // Unlike the cart, coupons are shown for any non-null list, including an empty
                // one.
                couponsList?.let { list ->
                    CouponsView(modifier = Modifier.padding(paddingsCoupons), positions = list) {
                        if (!disableButtons) {
                            openCoupons()
                        }
                    }
                }

                // The bonus title and BonusView appear together only once bonus has loaded.
                // maxLines = Int.MAX_VALUE lets the uppercased title wrap instead of being cut
                // off.
                bonus?.let { bonusEntity ->
                    TextBoldView(
                        modifier = Modifier.padding(paddingsTitle),
                        text = stringResource(R.string.profile_bonus_title).uppercase(),
                        fontSize = BonusViewConstants.sizeTitle,
                        maxLines = Int.MAX_VALUE
                    )
                    // BonusView passes back a title and URL, which are forwarded to openWebView
                    // unchanged.
                    BonusView(modifier = Modifier.padding(paddingsBonus), bonus = bonusEntity) { title, url ->
                        if (!disableButtons) {
                            openWebView(title, url)
                        }
                    }
                }

                // The flag and callbacks are passed to ProfileTilesMenu positionally, so their
                // order must match that function's parameter list. Reordering either side silently
                // swaps the destinations.
                BoxWithConstraints(modifier = Modifier.padding(paddingsTilesMenu)) {
                    ProfileTilesMenu(
                        disableButtons,
                        openCoupons,
                        viewModel,
                        openOrdersHistory,
                        openUserInfo,
                        openAddresses,
                        openHelp,
                        openBonus,
                    )

                }

                // Separates the tiles menu from the logout button.
                AdiDivider()
                // The button shows its loading state while screenState is LOADING, but its onClick
                // does not check disableButtons. It calls logout and then onClose right away,
                // without waiting for the logout to finish.
                AdiLoadButtonViewV2(
                    modifier = Modifier.padding(paddingsLogout),
                    text = stringResource(R.string.profile_logout).uppercase(),
                    icon = iconLogout,
                    backgroundColor = backgroundLogout,
                    borderColor = colorBorderLogout,
                    textColor = textColorLogout,
                    iconColor = colorIconLogout,
                    isLoading = screenState == ScreenState.LOADING,
                    onClick = {
                        viewModel.logout()
                        onClose()
                    }
                )

            }
        }
    )
}
