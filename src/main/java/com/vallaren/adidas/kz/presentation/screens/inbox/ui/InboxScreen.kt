/*
 * Shows the inbox: it fetches when the screen enters composition, then draws whatever the view
 * model's messages and screenState LiveData hold inside StateView, whose refresh fetches again. A
 * loaded empty list gets a no-messages text. Otherwise each message is a block with date, title,
 * text and, when it has a link, a button that hands the link to the view model, which chooses
 * between onNewsClick and onMessageClick.
 */
package com.vallaren.adidas.kz.presentation.screens.inbox.ui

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
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.navigation.StaticPageParams
import com.vallaren.adidas.kz.presentation.components.buttons.AdiSmallButtonView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.inbox.InboxViewModel
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.Paddings
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * The inbox: the messages newest first, each opening its link (an app page through onNewsClick,
 * any other address through onMessageClick).
 */
@Composable
fun InboxScreen(
    modifier: Modifier = Modifier,
    onMessageClick: (String) -> Unit,
    onNewsClick: (String, StaticPageParams?) -> Unit,
    goBack: () -> Unit,
    viewModel: InboxViewModel = hiltViewModel()
) {
    val messages by viewModel.messages.observeAsState()
    // Null until the view model sets a state; StateView below is given NORMAL for that case, so
    // the first frame shows the content rather than a loader.
    val screenState by viewModel.screenState.observeAsState()

    // Keyed on Unit, so recompositions do not refetch; the fetch runs again only when the screen
    // leaves and re-enters composition, or on refresh.
    LaunchedEffect(Unit) {
        viewModel.fetchMessages()
    }

    // Only the scaffold's top padding is applied to the content; the bottom padding is not used.
    Scaffold(topBar = { AdiTopBarLeftTitle(onBack = goBack) }) { paddingValues ->
        StateView(
            modifier = modifier.padding(top = paddingValues.calculateTopPadding()),
            screenState = screenState ?: ScreenState.NORMAL,
            onRefresh = { viewModel.fetchMessages() }
        ) { contentModifier ->
            if (messages?.isEmpty() == true) {
                TextRegularView(
                    modifier = contentModifier.padding(Paddings.defaultPadding16),
                    text = stringResource(R.string.inbox_no_messages)
                )
            } else {
                // Also reached while messages is still null, and then draws an empty list because
                // of orEmpty.
                LazyColumn(modifier = contentModifier.fillMaxSize()) {
                    // No keys are given, so items are tracked by their position in the list.
                    items(messages.orEmpty()) { message ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .adiDividerModifier()
                                .padding(Paddings.defaultPadding16)
                        ) {
                            // The date is shown as the raw string from the answer, with no parsing
                            // or formatting.
                            TextRegularView(text = message.date, fontSize = FontSizes.defaultSize12, color = ColorAssets.adiDarkGrey)
                            TextBoldView(
                                modifier = Modifier.padding(top = Paddings.defaultPadding4),
                                text = message.title?.uppercase()
                            )
                            TextRegularView(modifier = Modifier.padding(top = Paddings.defaultPadding4), text = message.text)
                            // A null or empty link shows no button.
                            message.link?.takeIf { it.isNotEmpty() }?.let { link ->
                                AdiSmallButtonView(
                                    modifier = Modifier.padding(top = Paddings.defaultPadding12),
                                    text = stringResource(R.string.inbox_message_item_button)
                                ) {
                                    // The link goes to the view model as written in the message;
                                    // the query is cut off there, not here.
                                    viewModel.openLink(link, onNewsClick, onMessageClick)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
