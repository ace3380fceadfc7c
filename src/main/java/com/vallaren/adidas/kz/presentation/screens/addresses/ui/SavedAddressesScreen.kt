/*
 * Observes the view model's address list and screen state and asks for a fetch when the screen
 * enters composition. Each address is rendered as a clickable item with a divider. The add button
 * spins while the screen state is LOADING. Each item builds its name, location and phone lines
 * from nullable fields and leaves out the parts that are absent.
 */
package com.vallaren.adidas.kz.presentation.screens.addresses.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.address.AddressEntity
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.buttons.AdiLoadButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.addresses.SavedAddressesViewModel
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * The saved addresses: a tap on one opens it in the editor (onNavigateToAddAddress with its id),
 * the button below opens the editor for a new one (onEdit). The list is fetched each time the
 * screen is shown, so it reflects what the editor saved or deleted.
 */
@Composable
fun SavedAddressesScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onEdit: () -> Unit,
    onNavigateToAddAddress: (Int?) -> Unit,
    viewModel: SavedAddressesViewModel = hiltViewModel()
) {
    // Null until the view model posts a list; orEmpty below renders an empty list meanwhile.
    val addresses by viewModel.addresses.observeAsState()
    val screenState by viewModel.screenState.observeAsState()

    // Keyed on Unit, so recomposition alone never triggers another fetch.
    LaunchedEffect(Unit) {
        viewModel.fetchAddresses()
    }

    Scaffold(
        topBar = {
            AdiTopBarLeftTitle(
                title = stringResource(id = R.string.saved_addresses_title).uppercase(),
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
                AdiLoadButtonView(
                    title = stringResource(id = R.string.saved_addresses_add_address).uppercase(),
                    isLoading = screenState == ScreenState.LOADING
                ) { onEdit() }
            }
        },
        modifier = modifier.fillMaxSize()
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(SavedAddressesScreenConstants.backgroundContent)
                .padding(horizontal = SavedAddressesScreenConstants.horizontalPaddingContent)
                .padding(top = innerPadding.calculateTopPadding(), bottom = innerPadding.calculateBottomPadding())
        ) {
            // Each item's key is the address id, or 0 when the id is missing. A tap passes the id,
            // which may be null, to onNavigateToAddAddress.
            items(addresses.orEmpty(), key = { it.id ?: 0 }) { address ->
                SavedAddressItem(address = address, onClick = { onNavigateToAddAddress(address.id) })
            }
        }
    }
}

@Composable
private fun SavedAddressItem(address: AddressEntity, onClick: () -> Unit) {
    // The divider and clickable come before the padding, so the divider spans the whole item and
    // the padded area also takes taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .adiDividerModifier()
            .clickable { onClick() }
            .padding(SavedAddressesScreenConstants.paddingsItem)
    ) {
        // Missing name parts are dropped; a first name alone shows with no trailing space, and no
        // names at all gives an empty line.
        TextRegularView(text = listOfNotNull(address.firstName, address.lastName).joinToString(" "))
        // Street and building join with a space into one part, which is dropped when that join is
        // empty. The parts then join with commas. For example, city A, street B and building 5
        // with no apartment give "A, B 5".
        TextRegularView(
            text = listOfNotNull(
                address.cityTitle,
                listOfNotNull(address.streetTitle, address.buildingNumber).joinToString(" ").ifEmpty { null },
                address.apartment
            ).joinToString(", "),
            color = SavedAddressesScreenConstants.captionColor
        )
        // The phone line is left out entirely when there is no number.
        address.phoneNumber?.let { TextRegularView(text = it, color = SavedAddressesScreenConstants.captionColor) }
    }
}
