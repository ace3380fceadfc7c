/*
 * Draws the current onboarding step from OnboardingViewModel.step: a row of step indicators at the
 * top and, pushed to the bottom, the step's icon, title, body and two buttons. Both buttons of a
 * step call nextStep, which moves to the next step or, on the last one, calls onFinish. Accepting
 * first asks the caller for the matching permission, without waiting for its result. The
 * notifications step adds analytics: a view event when it becomes current and an enable or skip
 * event for each button.
 */
package com.vallaren.adidas.kz.presentation.screens.onboarding.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.buttons.AdiButtonView
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.onboarding.OnboardingScreenConstants
import com.vallaren.adidas.kz.presentation.screens.onboarding.OnboardingViewModel
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.support.Permissions

/**
 * The first-run steps: turn on location, then notifications. Either may be declined; the step
 * moves on in both cases, and after the last one onFinish is called.
 */
@Composable
fun OnboardingScreen(
    modifier: Modifier = Modifier,
    onAskPermissions: (Permissions) -> Unit,
    onFinish: () -> Unit,
    viewModel: OnboardingViewModel = hiltViewModel()
) {
    // The initial value stands until the LiveData's value reaches the observer; after that the
    // saved step is shown.
    val step by viewModel.step.observeAsState(OnboardingViewModel.stepLocation)

    // Runs on the first composition and on every change of step, so the view event is sent each
    // time the notifications step becomes current, including when onboarding resumes there.
    LaunchedEffect(step) {
        if (step == OnboardingViewModel.stepNotifications) {
            viewModel.analytics.sendViewNotifications()
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(OnboardingScreenConstants.background)
            .padding(
                horizontal = OnboardingScreenConstants.paddingHorizontal,
                vertical = OnboardingScreenConstants.paddingVertical
            )
    ) {
        Row {
            // One indicator per step, 0 through lastStep: with lastStep 1 that is two boxes, the
            // current one in the active size and color, the other in the inactive ones.
            for (i in 0..OnboardingViewModel.lastStep) {
                Box(
                    modifier = Modifier
                        .size(
                            if (i == step) OnboardingScreenConstants.sizeActiveIndicator
                            else OnboardingScreenConstants.sizeInactiveIndicator
                        )
                        .background(
                            if (i == step) OnboardingScreenConstants.colorActiveIndicator
                            else OnboardingScreenConstants.colorInactiveIndicator
                        )
                )
                // Added after every box, the last one included.
                Spacer(modifier = Modifier.width(OnboardingScreenConstants.widthSpacer))
            }
        }
        // Takes all the free height, pushing the step content to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Any step other than location shows the notifications page.
        if (step == OnboardingViewModel.stepLocation) {
            // onAskPermissions runs before nextStep, so the request is made while the step still
            // reads location; the step moves on whatever the user answers.
            OnboardingStep(
                icon = { ImageAssetView(imageAsset = OnboardingScreenConstants.iconLocation, size = OnboardingScreenConstants.sizeIcon) },
                title = stringResource(R.string.onboarding_location_title),
                body = stringResource(R.string.onboarding_location_body),
                accept = stringResource(R.string.onboarding_turn_on_location),
                decline = stringResource(R.string.onboarding_do_not_track_location),
                onAccept = {
                    onAskPermissions(Permissions.location)
                    viewModel.nextStep(onFinish)
                },
                onDecline = { viewModel.nextStep(onFinish) }
            )
        } else {
            // Analytics go first, then the permission request, then nextStep, which on this last
            // step finishes onboarding.
            OnboardingStep(
                icon = { ImageAssetView(imageAsset = OnboardingScreenConstants.iconNotifications, size = OnboardingScreenConstants.sizeIcon) },
                title = stringResource(R.string.onboarding_notifications_title),
                body = stringResource(R.string.onboarding_notifications_body),
                accept = stringResource(R.string.onboarding_turn_on_notifications),
                decline = stringResource(R.string.onboarding_remind_later_notifications),
                onAccept = {
                    viewModel.analytics.sendEnableNotifications()
                    onAskPermissions(Permissions.notifications)
                    viewModel.nextStep(onFinish)
                },
                onDecline = {
                    viewModel.analytics.sendSkipNotifications()
                    viewModel.nextStep(onFinish)
                }
            )
        }
    }
}

/**
 * Shared layout of one step: accept uses AdiButtonView's default style, decline a white button
 * with black text.
 */
@Composable
private fun OnboardingStep(
    icon: @Composable () -> Unit,
    title: String,
    body: String,
    accept: String,
    decline: String,
    onAccept: () -> Unit,
    onDecline: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(OnboardingScreenConstants.paddingText)) {
        icon()
        // The title is uppercased here for display.
        TextBoldView(text = title.uppercase(), fontSize = OnboardingScreenConstants.sizeTitle)
        TextRegularView(
            text = body,
            fontSize = OnboardingScreenConstants.sizeBody,
            color = OnboardingScreenConstants.colorBody
        )
        AdiButtonView(title = accept, onClick = onAccept)
        AdiButtonView(
            title = decline,
            backgroundColor = ColorAssets.adiWhite,
            textColor = ColorAssets.adiBlack,
            onClick = onDecline
        )
    }
}
