/*
 * Lays out one menu section as a vertically scrolling list: for every column a one-line bold
 * title, one-line links under it and a divider, then a fixed empty space at the end. Titles and
 * links go through the same select lambda, so both first report to MenuCategoriesViewModel's
 * analytics and then call onClick. A link is wrapped into a new MenuColumnItemEntity whose title
 * is that link, so onClick receives a column in both cases.
 */
package com.vallaren.adidas.kz.presentation.screens.menu.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.domain.entities.menu.MenuColumnItemEntity
import com.vallaren.adidas.kz.domain.entities.menu.MenuItemEntity
import com.vallaren.adidas.kz.presentation.components.divider.AdiDivider
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.menu.MenuCategoriesViewModel

/**
 * The category columns of the section picked in the menu header: each column's title and, under
 * it, its links. A tap on a title opens that column; a tap on a link opens the link as a column of
 * its own.
 */
@Composable
fun stateContent(
    menuItem: MenuItemEntity,
    scroll: ScrollState,
    onClick: (MenuColumnItemEntity) -> Unit,
    viewModel: MenuCategoriesViewModel = hiltViewModel()
) {
    // The analytics event is sent before onClick runs.
    val select = { column: MenuColumnItemEntity ->
        viewModel.onCategorySelected(column)
        onClick(column)
    }
    // The ScrollState comes from the caller, which keeps the scroll position; the padding sits
    // inside the scroll, so the scrollable area spans the full width.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scroll)
            .padding(horizontal = MenuScreenConstants.paddingHorizontal)
    ) {
        // Null columns draw nothing but the bottom spacer.
        menuItem.columns?.forEach { column ->
            TextBoldView(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { select(column) }
                    .padding(vertical = MenuScreenConstants.paddingColumnTitle),
                text = column.title?.data?.text,
                fontSize = MenuScreenConstants.sizeColumnTitle,
                maxLines = 1
            )
            // Each link is passed on as MenuColumnItemEntity(title = item), so a link whose text
            // is "Running" is reported and handed to onClick as a column titled "Running".
            column.items?.forEach { item ->
                TextRegularView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { select(MenuColumnItemEntity(title = item)) }
                        .padding(vertical = MenuScreenConstants.paddingItem),
                    text = item.data?.text,
                    fontSize = MenuScreenConstants.sizeItem,
                    color = MenuScreenConstants.colorItem,
                    maxLines = 1
                )
            }
            AdiDivider()
        }
        // Fixed end space after the last column's divider.
        Spacer(modifier = Modifier.height(MenuScreenConstants.heightBottomSpace))
    }
}
