/*
 * Ties MenuHeaderViewModel to a row of tabs. Three LiveData values are observed as state, effects
 * keyed on them forward changes to the caller's callbacks, and taps go either back to the caller
 * or into the view model. The selected tab is found by comparing ids with selectedItem, not from
 * each item's own selected flag.
 */
package com.vallaren.adidas.kz.presentation.views.menuHeader.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.domain.entities.menu.MenuItemEntity
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.views.menuHeader.MenuHeaderViewModel
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings
import com.vallaren.adidas.kz.support.RefreshObject
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * The menu's top sections as tabs, the selected one underlined. On each selection (the saved or
 * first one when loaded, then every tap) it reports the item (onItemClick), its address
 * (onIsSelect) and its title (onTypeBanner). viewAllClick is for a tap on the selected tab.
 * A new forceRefresh loads the menu again; onScreenState gets each load's screen state, for the
 * screen's state view.
 */
@Composable
fun MenuHeaderView(
    modifier: Modifier = Modifier,
    forceRefresh: RefreshObject = RefreshObject(),
    onItemClick: (MenuItemEntity) -> Unit = {},
    viewAllClick: (MenuItemEntity) -> Unit = {},
    onIsSelect: (String) -> Unit = {},
    onTypeBanner: (String) -> Unit = {},
    onScreenState: (ScreenState) -> Unit = {},
    viewModel: MenuHeaderViewModel = hiltViewModel()
) {
    // observeAsState starts as null until the LiveData holds a value, so the row is empty before
    // the first load finishes.
    val items by viewModel.menuItems.observeAsState()
    val selectedItem by viewModel.selectedItem.observeAsState()
    val screenState by viewModel.screenState.observeAsState()

    // Keyed on forceRefresh, so the menu loads on first composition and again whenever a
    // RefreshObject not equal to the previous one is passed.
    LaunchedEffect(forceRefresh) {
        viewModel.fetchMenu()
    }

    // Runs again each time the observed state changes. The initial null, before any load, is not
    // passed on.
    LaunchedEffect(screenState) {
        screenState?.let(onScreenState)
    }

    // Restarts when selectedItem changes, so the three callbacks fire for the first selection and
    // for each new tab picked. A missing title sends empty strings to onIsSelect and onTypeBanner.
    LaunchedEffect(selectedItem) {
        selectedItem?.let {
            onItemClick(it)
            onIsSelect(it.title?.data?.href ?: "")
            onTypeBanner(it.title?.data?.text ?: "")
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorAssets.adiWhite)
            .adiDividerModifier(),
        horizontalArrangement = Arrangement.Start
    ) {
        // Each tab takes an equal share of the row width through weight 1f.
        items?.forEach { item ->
            val isSelected = item.id == selectedItem?.id
            // A tap on the tab that is already selected calls viewAllClick instead of selecting it
            // again. A null indication means no ripple, and the semantics flag marks the current
            // tab for accessibility services.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .semantics { selected = isSelected }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { if (isSelected) viewAllClick(item) else viewModel.selectItem(item) }
                    )
            ) {
                // A null title gives null text. Kotlin's uppercase() without a locale argument is
                // locale-invariant.
                val text = item.title?.data?.text?.uppercase()
                if (isSelected) {
                    TextBoldView(modifier = Modifier.padding(Paddings.defaultPadding16), text = text)
                } else {
                    TextRegularView(modifier = Modifier.padding(Paddings.defaultPadding16), text = text, color = ColorAssets.adiDarkGrey)
                }
                if (isSelected) {
                    // This 2 dp black bar forms the underline and is drawn only under the selected
                    // tab.
                    Row(modifier = Modifier.fillMaxWidth().height(2.dp).background(ColorAssets.adiBlack)) {}
                }
            }
        }
    }
}
