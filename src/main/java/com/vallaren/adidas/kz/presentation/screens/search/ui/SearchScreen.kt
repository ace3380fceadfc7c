/*
 * A Compose search screen that observes four LiveData streams from a Hilt-provided SearchViewModel
 * and draws a search bar above a scrolling column of suggestion and product lists. Each keystroke
 * goes to the view model through setSearchString, and the observed state then recomposes the
 * lists. Every route out of the screen hides the soft keyboard first. Each onRouteClick call
 * passes a url and the search text. Submitting the query or tapping the closing "show all" text
 * picks a region-specific search URL from CommonHelper.isKZ. On first composition the field takes
 * focus and customer suggestions are fetched.
 */
package com.vallaren.adidas.kz.presentation.screens.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.presentation.components.searchbar.SearchBar
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.screens.search.SearchViewModel
import com.vallaren.adidas.kz.presentation.screens.search.ui.components.SearchListView
import com.vallaren.adidas.kz.presentation.screens.search.ui.components.SearchRecommendedProductList

@Composable
fun SearchScreen(
    modifier: Modifier = Modifier,
    searchScreenViewModel: SearchViewModel = hiltViewModel(),
    onBack:()->Unit,
    onRouteClick: (url: String,name:String) -> Unit,
) {
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    val scrollState = rememberScrollState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // The LiveData is seeded with an empty string, so this value is non-null before the first
    // emission and the checks below can call isEmpty and isNotEmpty directly. The three states
    // that follow have no initial value and stay null until their LiveData emits.
    val searchString = searchScreenViewModel.searchString.observeAsState("")
    val searchCustomerSuggester = searchScreenViewModel.searchCustomerSuggester.observeAsState()
    val searchSuggester = searchScreenViewModel.searchSuggester.observeAsState()
    val searchListEntity = searchScreenViewModel.searchListEntity.observeAsState()


    // The effect is keyed on Unit, so it runs once when the screen enters composition, not on each
    // recomposition. It runs after that first composition, when the SearchBar already carries the
    // focusRequester modifier.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        searchScreenViewModel.fetchSearchCustomerSuggester()
    }

    Scaffold(
        topBar = {
            SearchBar(
                Modifier,
                focusModifier = Modifier.focusRequester(focusRequester = focusRequester),
                {},
                onBackPressed = {
                    keyboardController?.hide()
                    onBack()
                },
                canGoBack = true,
                placeholder = stringResource(R.string.search),
                searchString = searchString.value,
                onValueChanged = {
                    searchScreenViewModel.setSearchString(it)
                }, onSearch = {
                    keyboardController?.hide()
                    onRouteClick(
                        if (CommonHelper.isKZ(context)) {
                            // This URL is used when CommonHelper.isKZ returns true, and the Ru URL
                            // below otherwise. The typed text goes along as the second argument.
                            SearchScreenConstants.searchKzUrl
                        } else {
                            SearchScreenConstants.searchRuUrl
                        }, searchString.value
                    )
                })
        }
    ) { paddingValues ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(SearchScreenConstants.background)
                .padding(top = paddingValues.calculateTopPadding())
                .verticalScroll(state = scrollState)
        ) {

            // Customer suggestions are shown only while nothing is typed and nothing is found
            if (searchListEntity.value.isNullOrEmpty() && searchString.value.isEmpty()) {
                // This list gets header = true, unlike the suggester list further down. As soon as
                // any text is typed, for example "abc", the block drops out even if no products
                // were found.
                SearchListView(
                    modifier = Modifier.padding(top = SearchScreenConstants.searchListViewPaddingTop),
                    value = searchCustomerSuggester.value,
                    header = true,
                ) { url,search ->
                    keyboardController?.hide()
                    onRouteClick(url,search)
                }
            }

            // The list is drawn on every composition, and the products it gets may still be null
            // before the view model's search result arrives.
            SearchRecommendedProductList(
                modifier = Modifier.padding(top = SearchScreenConstants.searchListViewPaddingTop),
                products = searchListEntity.value,
            ) { url,search ->
                keyboardController?.hide()
                onRouteClick(url,search)
            }

            // These are the view model's text suggestions, drawn without a header and below the
            // recommended products.
            SearchListView(
                modifier = Modifier.padding(top = SearchScreenConstants.searchListViewPaddingTop),
                value = searchSuggester.value
            ) { url,search ->
                keyboardController?.hide()
                onRouteClick(url,search)
            }

            // With text typed the top gap is paddingHorizontal, and with an empty field it is the
            // larger showAllTextPaddingTop. The bottom padding keeps the label off the end of the
            // scroll area. Its click uses no indication, so there is no ripple, and it follows the
            // same regional route as onSearch.
            TextBoldView(modifier = Modifier
                .padding(horizontal = SearchScreenConstants.paddingHorizontal)
                .padding(
                    top = if (searchString.value.isNotEmpty()) {
                        SearchScreenConstants.paddingHorizontal
                    } else {
                        SearchScreenConstants.showAllTextPaddingTop
                    }
                )
                .padding(bottom = SearchScreenConstants.scrollPaddingBottom)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        keyboardController?.hide()
                        onRouteClick(
                            if (CommonHelper.isKZ(context)) {
                                SearchScreenConstants.searchKzUrl
                            } else {
                                SearchScreenConstants.searchRuUrl
                            }, searchString.value
                        )
                    }),
                text = (stringResource(
                    R.string.show_all_search,
                    if (searchString.value.isNotEmpty()) {
                        "\"${searchString.value}\""
                    } else {
                        // With an empty field the argument is blank, and trim strips whitespace
                        // left at the ends of the label. Typing shoe inserts it wrapped in quotes,
                        // and the whole label is then uppercased, so the quotes show SHOE.
                        searchString.value
                    }
                )).uppercase().trim(),
                fontSize = SearchScreenConstants.showAllTextSize,
                underline = SearchScreenConstants.showAllTextIsUnderline
            )

        }
    }
}
