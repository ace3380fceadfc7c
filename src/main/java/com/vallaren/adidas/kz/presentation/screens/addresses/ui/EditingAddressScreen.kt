/*
 * Runs the address form through a small loop of state. The save button sets the form state to
 * save, and the form view reports back through callbacks. Those callbacks set its loading flag,
 * enable the button after validation and hand back a new form state. A NORMAL result calls
 * onSuccess; any other result shows a non-empty message in an error dialog. Deleting asks for
 * confirmation first, then passes the id and onSuccess to the view model.
 */
package com.vallaren.adidas.kz.presentation.screens.addresses.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.entities.forms.types.AdiFormType
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.addresses.EditingAddressViewModel
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormState
import com.vallaren.adidas.kz.presentation.views.adiformview.ui.AdiFormView
import com.vallaren.adidas.kz.presentation.views.dialogs.BasicConfirmDialog
import com.vallaren.adidas.kz.presentation.views.dialogs.ErrorDialog
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * The address form: a null addressId adds a new address, an id edits (and can delete) that saved
 * one. A save or a delete ends with onSuccess.
 */
@Composable
fun EditingAddressScreen(
    modifier: Modifier = Modifier,
    addressId: Int?,
    onBack: () -> Unit,
    onSuccess: () -> Unit,
    viewModel: EditingAddressViewModel = hiltViewModel()
) {
    // Observed from the view model; its LOADING also makes the save button spin.
    val screenState by viewModel.screenState.observeAsState()
    // Recomputed only when addressId changes, so the form keeps the same parameters across
    // recompositions.
    val additionalParams = remember(addressId) { viewModel.getFormAdditionalParameters(addressId) }
    // The command sent to the form: save starts submission, and the form hands back its next state
    // through onChangeState.
    var adiFormState by remember { mutableStateOf(AdiFormState.none) }
    // Starts false, so save stays disabled until the form reports that its ad hoc validation
    // passed.
    var isPassedAdHocValidation by remember { mutableStateOf(false) }
    // The loading state the form reports while it sends; reset to NORMAL as soon as any result
    // arrives.
    var screenStateFromForm by remember { mutableStateOf(ScreenState.NORMAL) }
    // A non-null value shows the error dialog; null hides it.
    var error by remember { mutableStateOf<String?>(null) }
    var showDeleteDialog by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(
                    id = if (addressId == null) R.string.editing_address_adding_title else R.string.editing_address_editing_title
                ).uppercase(),
                onBack = onBack
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier.padding(
                    horizontal = SavedAddressesScreenConstants.horizontalPaddingContent,
                    vertical = SavedAddressesScreenConstants.verticalPaddingContent
                )
            ) {
                // The button spins when either the form or the view model is loading. A tap only
                // sets the form state, and the form view does the saving.
                AdiLoadButtonView(
                    title = stringResource(id = R.string.editing_address_save).uppercase(),
                    isLoading = screenStateFromForm == ScreenState.LOADING || screenState == ScreenState.LOADING,
                    enabled = isPassedAdHocValidation
                ) { adiFormState = AdiFormState.save }
            }
        },
        modifier = modifier.fillMaxSize()
    ) { innerPadding ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(SavedAddressesScreenConstants.backgroundContent)
                .padding(horizontal = SavedAddressesScreenConstants.horizontalPaddingContent)
                .padding(top = innerPadding.calculateTopPadding(), bottom = innerPadding.calculateBottomPadding())
                .verticalScroll(rememberScrollState())
        ) {
            // onResult ignores its first and last arguments. It clears the form's loading first,
            // so the button stops spinning whatever the outcome.
            AdiFormView(
                modifier = Modifier.padding(SavedAddressesScreenConstants.paddingsForm),
                type = EmptyEntity::class,
                formType = AdiFormType.accountAddressForm,
                stateForForm = adiFormState,
                additionalParams = additionalParams,
                onStartSending = { state -> screenStateFromForm = state },
                onResultAdHocValidation = { validation -> isPassedAdHocValidation = validation },
                onResult = { _, state, message, _ ->
                    screenStateFromForm = ScreenState.NORMAL
                    when (state) {
                        // Any state other than NORMAL counts as failure. A null or empty message
                        // leaves error null, so such a failure shows no dialog.
                        ScreenState.NORMAL -> onSuccess()
                        else -> error = message?.takeIf { it.isNotEmpty() }
                    }
                },
                onChangeState = { state -> adiFormState = state }
            )

            // The delete link appears only when editing a saved address.
            if (addressId != null) {
                TextRegularView(
                    modifier = Modifier
                        .padding(top = SavedAddressesScreenConstants.paddingTopDelete)
                        .clickable { showDeleteDialog = true },
                    text = stringResource(id = R.string.editing_address_delete),
                    underline = true
                )
            }
        }

        // This flag can only turn true through the delete link, so addressId is non-null whenever
        // the dialog shows.
        if (showDeleteDialog) {
            // On approve the dialog closes itself before the delete call starts; on cancel it only
            // closes.
            BasicConfirmDialog(
                text = stringResource(id = R.string.editing_address_delete_confirmation),
                actionButtonText = stringResource(id = R.string.editing_address_delete_approve),
                closeButtonText = stringResource(id = R.string.editing_address_delete_cancel),
                onAction = {
                    showDeleteDialog = false
                    viewModel.deleteAddress(addressId, onSuccess)
                },
                onClose = { showDeleteDialog = false }
            )
        }

        // The dialog stays until dismissed, which sets error back to null.
        error?.let {
            ErrorDialog(message = it, onDismiss = { error = null })
        }
    }
}
