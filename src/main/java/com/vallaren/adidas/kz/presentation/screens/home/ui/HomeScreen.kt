/*
 * Builds the home screen: it turns the view model's LiveData into state, picks which app-update
 * dialog to show, may start the in-app rating flow, and sends incoming deep links and external
 * links through viewModel.openLink to the navigation callbacks. The update check starts only after
 * onboarding is reported as false, and the returned update type then chooses the hard or soft
 * dialog. When neither dialog applies, the rating flow runs if the view model allows it and
 * rememberReviewTask has delivered a ReviewInfo. The top bar and the two header views share one
 * forceRefresh value, which StateView's refresh action replaces. A menu selection sets routeUrl,
 * which is passed on to HomeContent.
 */
package com.vallaren.adidas.kz.presentation.screens.home.ui

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.data.models.appUpdate.AppUpdateType
import com.vallaren.adidas.kz.navigation.StaticPageParams
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarMainTitle
import com.vallaren.adidas.kz.presentation.compositionLocals.externalLinkLocal
import com.vallaren.adidas.kz.presentation.screens.home.HomeViewModel
import com.vallaren.adidas.kz.presentation.views.dialogs.HardUpdateDialog
import com.vallaren.adidas.kz.presentation.views.dialogs.SoftUpdateDialog
import com.vallaren.adidas.kz.presentation.views.menuHeader.ui.MenuHeaderView
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.presentation.views.uspHeader.ui.USPHeaderView
import com.vallaren.adidas.kz.support.Constants
import com.vallaren.adidas.kz.support.RefreshObject
import com.vallaren.adidas.kz.support.helpers.AppHelper
import com.vallaren.adidas.kz.support.states.ScreenState
import java.net.URI

@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    onSearchClick: () -> Unit,
    onRouteClick: (String, String?) -> Unit,
    onOpenBasket: () -> Unit,
    onCommunication: () -> Unit,
    onFaq: () -> Unit,
    onClickProfile: (Boolean) -> Unit,
    onStoreSearch: () -> Unit,
    onStoreDetail: (String) -> Unit,
    onWebview: (String, String) -> Unit,
    openLink: (String) -> Unit,
    onStaticPage: (String, StaticPageParams?) -> Unit,
    onOpenMessages: () -> Unit,
    onErrorPage: () -> Unit,
    deepLink: String?,
    viewModel: HomeViewModel = hiltViewModel()
) {
    // Each observed value is null until its LiveData first emits, which is why the code below uses
    // ?.let, == true and ?: defaults.
    val isLoggedUser by viewModel.isLoggedUser.observeAsState()
    val screenState by viewModel.screenState.observeAsState()
    val appUpdate by viewModel.appUpdate.observeAsState()
    val showOnboarding by viewModel.showOnboarding.observeAsState()
    val isShowReviewManager by viewModel.isShowReviewManager.observeAsState()
    val countUnreadMessages by viewModel.countUnreadMessages.observeAsState()
    // Set by MenuHeaderView's selection callback and passed to HomeContent; it starts as an empty
    // string.
    var routeUrl by remember {
        mutableStateOf("")
    }
    var isShowSoftAppUpdateModal by remember {
        mutableStateOf(false)
    }
    var isShowHardAppUpdateModal by remember {
        mutableStateOf(false)
    }
    // Headers reload when they get a new RefreshObject, so a retry replaces it with
    // RefreshObject(true) rather than changing it in place.
    var forceRefresh by remember { mutableStateOf(RefreshObject()) }
    val externalLink = externalLinkLocal.current
    val context = LocalContext.current
    // Wrapped in remember so the manager is created once while this screen stays in composition.
    val reviewManager = remember { ReviewManagerFactory.create(context) }
    // Stays null until requestReviewFlow succeeds; the effect below is keyed on it, so it runs
    // again when the info arrives.
    val info = rememberReviewTask(reviewManager)

    // Any value other than the hard or soft type, null included, clears both dialog flags and
    // falls through to the rating check.
    LaunchedEffect(appUpdate, info) {
        when (appUpdate) {
            AppUpdateType.hard.type -> {
                isShowHardAppUpdateModal = true
            }

            AppUpdateType.soft.type -> {
                isShowSoftAppUpdateModal = true
            }

            else -> {
                isShowHardAppUpdateModal = false
                isShowSoftAppUpdateModal = false
                // A null flag means the view model has not decided yet, so nothing is launched
                // until it is true and ReviewInfo is ready.
                isShowReviewManager?.let {
                    if (it && info != null) {
                        // The cast requires the hosting context to be an Activity;
                        // addOnCompleteListener runs on success or failure, so the analytics event
                        // is sent either way.
                        val flow: Task<Void> =
                            reviewManager.launchReviewFlow(context as Activity, info!!)
                        flow.addOnCompleteListener { com ->
                            viewModel.analytics.sendAppReview()
                        }
                    }
                }
            }
        }
    }

    // The Unit key makes this run once, when the screen first enters composition.
    LaunchedEffect(Unit) {
        viewModel.analytics.sendFeedView()
    }

    // The update check runs only when showOnboarding is false; null or true skips it.
    LaunchedEffect(showOnboarding) {
        showOnboarding?.let {
            if (!it) {
                viewModel.fetchAppUpdate()
            }
        }
    }

    // Runs again whenever the deepLink argument changes; only a non-empty extracted path reaches
    // openLink.
    LaunchedEffect(deepLink) {
        var deepLinkValue: String? = null
        try {
            deepLink?.let { link ->
                val uri = Uri.parse(link)
                // Only the host parts of these three URIs are compared below.
                val hostAdiUri = Uri.parse("https://www.shop.example")
                val hostAdi = Uri.parse("https://shop.example")
                val hostAdiOneLink = Uri.parse("https://shop-app.links.example")
                // Web links fall back to their own path; short links only carry the target in a query parameter
                when {
                    uri.host == hostAdiUri.host || uri.host == hostAdi.host -> {
                        val value = uri.getQueryParameter(Constants.deepLinkValue)
                        deepLinkValue = if (value.isNullOrEmpty())
                            uri.path
                        else
                            Uri.parse(value).path

                    }

                    // A short link without the parameter leaves deepLinkValue null, so nothing is
                    // opened.
                    uri.host == hostAdiOneLink.host -> {
                        val value = uri.getQueryParameter(Constants.deepLinkValue)
                        if (!value.isNullOrEmpty()) {
                            deepLinkValue = Uri.parse(value).path
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
        // The full link and the extracted path are both handed to the view model, which picks
        // between a static page and a plain route.
        deepLinkValue?.takeIf { it.isNotEmpty() }?.let {
            viewModel.openLink(
                deepLink,
                it,
                { url, params -> onStaticPage(url, params) },
                { route -> onRouteClick(route, null) }
            )
        }
    }

    // externalLink comes from a composition local, so this runs again each time another link is
    // provided.
    LaunchedEffect(externalLink) {
        var path: String? = null
        try {
            externalLink?.let {
                // URI.create throws on malformed input; the catch below leaves path null in that
                // case.
                val uri = URI.create(it)
                path = uri.path
            }
        } catch (_: Exception) {
        }
        // A link with no usable path (unparsable, or none in it) stands for itself, so it is
        // handled once like any path, and opens the error page.
        val unusable = externalLink != null && path.isNullOrEmpty()
        // For example, "not a uri" leaves path null, so it counts as unusable and path becomes
        // "not a uri".
        if (unusable) path = externalLink

        // The same path is never opened twice in a row. A null path from a missing link only gets
        // past this check when the stored path is not null.
        if (viewModel.externalLink == path) return@LaunchedEffect

        // Bad links are stored too, so the error page opens once for each distinct bad link and
        // not again on recomposition.
        viewModel.updateExternalLink(path)
        // Returns the Unit result of onErrorPage from the effect, which skips openLink.
        if (unusable) return@LaunchedEffect onErrorPage()
        viewModel.openLink(
            externalLink,
            path,
            { url, params -> onStaticPage(url, params) },
            { route -> onRouteClick(route, null) }
        )
    }
    // Confirm and dismiss both hide the dialog and call setAppUpdateType; confirm also opens the
    // store listing for the app's package id.
    if (isShowSoftAppUpdateModal) {
        SoftUpdateDialog(
            onConfirm = {
                isShowSoftAppUpdateModal = false
                viewModel.setAppUpdateType()
                openLink(AppHelper.storeMarket + "com.vallaren.adidas.kz")
            },
            onDismiss = {
                isShowSoftAppUpdateModal = false
                viewModel.setAppUpdateType()
            })
    }
    // This dialog has no dismiss path; its flag clears only when appUpdate changes to a value that
    // is neither update type.
    if (isShowHardAppUpdateModal) {
        HardUpdateDialog {
            openLink(AppHelper.storeMarket + "com.vallaren.adidas.kz")
        }
    }
    Scaffold(topBar = {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // The unread count shows 0 until the LiveData emits, and the profile callback gets the
            // current login flag.
            AdiTopBarMainTitle(
                Modifier,
                stringResource(id = R.string.home_title),
                isLoggedUser == true,
                countUnreadMessages ?: 0,
                {
                    IconButton(onClick = onSearchClick) {
                        Icon(imageVector = Icons.Default.Search, contentDescription = null)
                    }
                },
                { onOpenMessages() },
                { onClickProfile(isLoggedUser == true) }
            )
            USPHeaderView(forceRefresh = forceRefresh, onRouteClick = onRouteClick)
            // Screen state goes from the menu header into the view model and comes back through
            // screenState, which drives StateView.
            MenuHeaderView(
                onIsSelect = { routeUrl = it },
                forceRefresh = forceRefresh,
                onScreenState = { viewModel.setScreenState(it) },
                onTypeBanner = { viewModel.setTypeBanner(it) }
            )
        }
    }) { innerPadding ->
        StateView(modifier = Modifier.padding(
            top = innerPadding.calculateTopPadding()
        ), screenState = screenState ?: ScreenState.NORMAL,
            onRefresh = { forceRefresh = RefreshObject(true) },
            content = {
                HomeContent(
                    modifier = modifier,
                    innerPadding = innerPadding,
                    onRouteClick = onRouteClick,
                    onOpenBasket = onOpenBasket,
                    onCommunication = onCommunication,
                    onFaq = onFaq,
                    onWebview = onWebview,
                    routeUrl = routeUrl,
                    onStoreSearch = onStoreSearch,
                    onStoreDetail = onStoreDetail
                )
            }
        )
    }
}

/**
 * Returns null at first and asks ReviewManager for a ReviewInfo; a successful completion writes
 * the result into remembered state, which recomposes callers so they get the non-null info, while
 * a failed request leaves it null.
 */
@Composable
fun rememberReviewTask(reviewManager: ReviewManager): ReviewInfo? {
    var reviewInfo: ReviewInfo? by remember {
        mutableStateOf(null)
    }
    val task = reviewManager.requestReviewFlow()
    task.addOnCompleteListener { result ->
        if (result.isSuccessful) {
            reviewInfo = result.result
        }
    }
    return reviewInfo
}
