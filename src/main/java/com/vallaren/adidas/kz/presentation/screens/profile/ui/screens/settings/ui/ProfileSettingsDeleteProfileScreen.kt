/*
 * Renders the account-deletion screen. It loads the signed-in user's info once and shows a title,
 * an explanation, and the user's email beside a trashcan icon; tapping the icon opens a
 * confirmation dialog. The user comes from the view model's LiveData, read as Compose state, so
 * the email and dialog text recompose once getUserInfo fills it in. The screen owns only the
 * showDialog flag, which the icon sets and both dialog buttons clear. Confirming calls
 * deleteProfile, then logout inside its callback, then onHome inside logout's callback, so
 * navigation home waits for both steps.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.settings.ProfileSettingsDeleteProfileViewModel
import com.vallaren.adidas.kz.presentation.views.dialogs.BasicConfirmDialog
import com.vallaren.adidas.kz.resources.FontManager

/**
 * Both callbacks default to no-ops, and the view model defaults to the Hilt-provided instance, so
 * a caller can pass only a modifier.
 */
@Composable
fun ProfileSettingsDeleteProfileScreen(
    modifier: Modifier = Modifier,
    onHome: () -> Unit = {},
    onBack: () -> Unit = {},
    viewModel: ProfileSettingsDeleteProfileViewModel = hiltViewModel()
) {
    // observeAsState yields null until the LiveData holds a value, which is why every read of user
    // below goes through safe calls with a fallback.
    val user by viewModel.user.observeAsState()
    // Kept with remember, so the flag survives recomposition but is not saved across configuration
    // changes.
    var showDialog by remember {
        mutableStateOf(false)
    }

    // Keyed on Unit, so the user fetch runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit){
        viewModel.getUserInfo()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            AdiTopBarLeftTitle(Modifier, stringResource(id = R.string.profile_settings_delete_account), false, onBack = onBack)
        }
    ) { paddingProfileSettingsDelete->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ProfileSettingsDeleteProfileScreenConstants.background)
                .padding(top = paddingProfileSettingsDelete.calculateTopPadding()),
            contentAlignment = Alignment.TopStart
        ) {
            Column(modifier = Modifier
                .padding(start = ProfileSettingsDeleteProfileScreenConstants.paddingStart),
                   verticalArrangement = Arrangement.Top,
                   horizontalAlignment = Alignment.Start) {

                TextBoldView(
                    text = stringResource(id = R.string.profile_settings_deleting_profile_title).uppercase(),
                    fontSize = ProfileSettingsDeleteProfileScreenConstants.sizeTitleEmail,
                    modifier = Modifier
                        .padding(top = ProfileSettingsDeleteProfileScreenConstants.titleTopPadding)
                        .padding(end = ProfileSettingsDeleteProfileScreenConstants.paddingEnd),
                    maxLines = ProfileSettingsDeleteProfileScreenConstants.lineLimitTitle,
                )

                TextRegularView(
                    text = stringResource(id = R.string.profile_settings_deleting_profile_details),
                    color = ProfileSettingsDeleteProfileScreenConstants.colorTextDetails,
                    modifier = Modifier
                        .padding(top = ProfileSettingsDeleteProfileScreenConstants.titleTopPadding)
                        .padding(end = ProfileSettingsDeleteProfileScreenConstants.paddingEnd),
                    maxLines = ProfileSettingsDeleteProfileScreenConstants.lineLimitDetails,
                )

                Row(
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .padding(top = ProfileSettingsDeleteProfileScreenConstants.emailTopPadding)
                        .fillMaxWidth()
                        .adiDividerModifier()
                ) {
                    // While user, customer or email is still null, a single space is shown. The
                    // weight makes this text take the row's remaining width, pushing the trashcan
                    // icon to the trailing edge.
                    TextBoldView(
                        text = user?.customer?.email?.uppercase() ?: " ",
                        modifier = Modifier
                            .weight(ProfileSettingsDeleteProfileScreenConstants.emailTitleWeight)
                            .padding(bottom = ProfileSettingsDeleteProfileScreenConstants.emailTitleBottomPadding)
                    )

                    // The icon is the only trigger for the dialog. Its clickable passes a null
                    // indication with its own remembered interaction source, so a tap shows no
                    // ripple.
                    ImageAssetView(
                        imageAsset = ProfileSettingsDeleteProfileScreenConstants.iconTrashcan,
                        modifier = Modifier
                            .padding(end = ProfileSettingsDeleteProfileScreenConstants.deleteButtonTrailingPadding)
                            .padding(bottom = ProfileSettingsDeleteProfileScreenConstants.deleteButtonBottomPadding)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Tapping only opens the dialog; nothing is deleted until the user
                                // confirms there.
                                showDialog = true
                            }
                    )
                }

            }

            // The dialog is composed only while the flag is true, so clearing the flag from either
            // button removes it.
            if(showDialog) {

                // The dialog text has two styled spans: the regular-weight message with the first
                // name filled in, then the email in bold.
                val textDialog = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontSize = ProfileSettingsDeleteProfileScreenConstants.sizeText,
                            fontFamily = FontManager.ADIHAUS_DIN_REGULAR
                        )
                    ) {
                        // The first name is passed as a format argument to the string resource. If
                        // it is null, an empty string is substituted, so the message still renders
                        // without a name.
                        append(
                            stringResource(
                                id = R.string.profile_settings_deleting_profile_dialog_text,
                                user?.customer?.firstName ?: ""
                            )
                        )
                    }
                    withStyle(
                        style = SpanStyle(
                            fontSize = ProfileSettingsDeleteProfileScreenConstants.sizeText,
                            fontFamily = FontManager.ADIHAUS_DIN_BOLD
                        )
                    ) {
                        // The line break sits inside the bold span, so the uppercased email always
                        // starts on its own line below the message. If the email is null, only the
                        // break is added.
                        append("\n")
                        append(user?.customer?.email?.uppercase() ?: "")
                    }
                }

                // In onAction, showDialog is cleared as soon as deleteProfile returns, not when
                // its callback fires. The dialog therefore closes right away, and onHome is
                // reached only through the deleteProfile and logout callbacks.
                BasicConfirmDialog(
                    annotatedText = textDialog,
                    actionButtonText = stringResource(id = R.string.profile_settings_deleting_profile_dialog_ok),
                    closeButtonText = stringResource(id = R.string.profile_settings_deleting_profile_dialog_cancel),
                    onAction = {
                              viewModel.deleteProfile { viewModel.logout { onHome() } }
                        showDialog = false
                    },
                    onClose = { showDialog = false},
                    isHiddenTitle = true
                )
            }
        }
    }
}

@Preview(showBackground = false, showSystemUi = false)
@Composable
fun ProfileSettingsDeleteProfileScreenPreview(){
    // Only a modifier is passed, so the preview uses the default no-op callbacks and the default
    // Hilt view model.
    ProfileSettingsDeleteProfileScreen(modifier = Modifier)
}
