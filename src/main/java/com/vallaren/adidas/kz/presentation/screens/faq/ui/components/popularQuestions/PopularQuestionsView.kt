/*
 * Shows a list of popular questions under a heading, taken from PopularQuestionsViewModel's
 * LiveData, and starts the fetch when the view first enters composition. Null entries are dropped.
 * If no questions are left, the composable returns before drawing anything, heading included. Each
 * question line sends its title and link to onQuestionClick, with null replaced by an empty
 * string.
 */
package com.vallaren.adidas.kz.presentation.screens.faq.ui.components.popularQuestions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.presentation.components.divider.AdiDivider
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.screens.faq.ui.FaqScreenConstants

/**
 * The popular questions under their heading; a tap opens the question (title, link). Nothing shows
 * until they have loaded.
 */
@Composable
fun PopularQuestionsView(
    modifier: Modifier = Modifier,
    onQuestionClick: (String, String) -> Unit,
    viewModel: PopularQuestionsViewModel = hiltViewModel()
) {
    val popularQuestions by viewModel.popularQuestions.observeAsState()

    // Keyed on Unit, so the fetch runs once each time the view enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchPopularQuestions()
    }

    val questions = popularQuestions?.items?.filterNotNull().orEmpty()
    // Returns early, so a list that is not loaded, failed or empty renders nothing.
    if (questions.isEmpty()) return
    Column(modifier = modifier.fillMaxWidth()) {
        // The heading is the widget's own title, which may be null.
        TextBoldView(
            modifier = Modifier.padding(vertical = FaqScreenConstants.paddingTitle),
            text = popularQuestions?.title,
            fontSize = FaqScreenConstants.sizeTitle
        )
        questions.forEach { question ->
            TextRegularView(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onQuestionClick(question.title ?: "", question.link ?: "") }
                    .padding(vertical = FaqScreenConstants.paddingRow),
                text = question.title,
                fontSize = FaqScreenConstants.sizeText
            )
            // A divider follows every question, the last one included.
            AdiDivider()
        }
    }
}
