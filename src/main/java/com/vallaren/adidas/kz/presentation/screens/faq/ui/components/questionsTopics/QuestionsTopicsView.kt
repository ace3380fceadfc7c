/*
 * Shows the help topics under a fixed heading, inside a StateView that follows the view model's
 * screen state and retries through onRefresh. The topics are fetched once when the view enters
 * composition. Each topic row toggles its own expanded flag. An expanded topic shows its questions
 * indented beneath it, and a tap on a question sends its title and link to onQuestionClick, with
 * nulls replaced by empty strings.
 */
package com.vallaren.adidas.kz.presentation.screens.faq.ui.components.questionsTopics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.vallaren.adidas.kz.domain.entities.help.HelpItemEntity
import com.vallaren.adidas.kz.presentation.components.divider.AdiDivider
import com.vallaren.adidas.kz.presentation.components.images.ImageAssetView
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.faq.ui.FaqScreenConstants
import com.vallaren.adidas.kz.presentation.views.stateView.ui.StateView
import com.vallaren.adidas.kz.resources.ImageAssets
import com.vallaren.adidas.kz.support.states.ScreenState

/**
 * The question topics; a tap on a topic opens or closes its questions, a tap on a question opens it
 * (title, link).
 */
@Composable
fun QuestionsTopicsView(
    modifier: Modifier = Modifier,
    onQuestionClick: (String, String) -> Unit,
    viewModel: QuestionsTopicsViewModel = hiltViewModel()
) {
    // Null before the first value; it is treated as NORMAL below.
    val screenState by viewModel.screenState.observeAsState()
    // Null until loaded; the heading still shows, with no topics under it.
    val topics by viewModel.topics.observeAsState()

    // Runs once each time the view enters composition.
    LaunchedEffect(Unit) {
        viewModel.fetchTopics()
    }

    // The retry handler calls fetchTopics again, which sets LOADING once more.
    StateView(
        modifier = modifier.fillMaxWidth(),
        screenState = screenState ?: ScreenState.NORMAL,
        onRefresh = { viewModel.fetchTopics() }
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            TextBoldView(
                modifier = Modifier.padding(vertical = FaqScreenConstants.paddingTitle),
                text = stringResource(R.string.faq_questions_topics),
                fontSize = FaqScreenConstants.sizeTitle
            )
            // TopicItem draws the expanded questions before this divider, so the divider comes
            // after the whole topic.
            topics?.forEach { topic ->
                TopicItem(topic, onQuestionClick)
                AdiDivider()
            }
        }
    }
}

/**
 * Draws one topic's header row and, while it is expanded, its questions.
 */
@Composable
private fun TopicItem(topic: HelpItemEntity, onQuestionClick: (String, String) -> Unit) {
    // Remembered inside each TopicItem, so every topic opens and closes on its own. It starts
    // closed, and because it uses remember rather than rememberSaveable it is not kept across
    // recreation.
    var expanded by remember { mutableStateOf(false) }
    // The whole row toggles the flag; SpaceBetween puts the title at the start and the arrow at
    // the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { expanded = !expanded }
            .padding(vertical = FaqScreenConstants.paddingRow),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextBoldView(text = topic.title, fontSize = FaqScreenConstants.sizeText)
        // The arrow points up while the topic is open and down while it is closed.
        ImageAssetView(imageAsset = if (expanded) ImageAssets.arrowUp else ImageAssets.arrowDown)
    }
    if (expanded) {
        // A null items list shows nothing even when expanded, and no dividers are drawn between
        // questions.
        topic.items?.forEach { question ->
            TextRegularView(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onQuestionClick(question.title ?: "", question.link ?: "") }
                    .padding(
                        start = FaqScreenConstants.paddingQuestion,
                        top = FaqScreenConstants.paddingRow,
                        bottom = FaqScreenConstants.paddingRow
                    ),
                text = question.title,
                fontSize = FaqScreenConstants.sizeText,
                color = FaqScreenConstants.colorQuestion
            )
        }
    }
}
