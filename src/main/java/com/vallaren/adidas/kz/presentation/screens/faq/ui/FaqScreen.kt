/*
 * Lays out the FAQ page as one scrolling column: popular questions, question topics, a chat row
 * and two underlined links for the privacy policy and the terms of sale. Question taps from both
 * lists go straight to onQuestionClick. The two links call onWebview with their visible title and
 * a URL that is read from the view model at the moment of the tap. Each list block has its own
 * view model and fetches its own data.
 */
package com.vallaren.adidas.kz.presentation.screens.faq.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.faq.FaqViewModel
import com.vallaren.adidas.kz.presentation.screens.faq.ui.components.popularQuestions.PopularQuestionsView
import com.vallaren.adidas.kz.presentation.screens.faq.ui.components.questionsTopics.QuestionsTopicsView
import com.vallaren.adidas.kz.presentation.views.help.FaqConstants
import com.vallaren.adidas.kz.presentation.views.help.FaqRow

/**
 * Questions and answers: the popular questions, the question topics, a chat entry and the policy
 * pages. A question opens as (title, link); the policy pages open in the browser (title, url).
 */
@Composable
fun FaqScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onQuestionClick: (String, String) -> Unit,
    onCommunication: () -> Unit,
    onWebview: (String, String) -> Unit,
    viewModel: FaqViewModel = hiltViewModel()
) {
    // Resolved during composition so that the same localized text is both shown and passed as the
    // page title. stringResource cannot be called inside the click lambdas.
    val privacyPolicy = stringResource(R.string.faq_policy_privacy_policy)
    val termsOfSale = stringResource(R.string.faq_policy_terms_of_sale)
    // There is no bottom bar, so only the top inner padding is applied; the space at the end comes
    // from paddingBottom.
    Scaffold(
        modifier = modifier,
        topBar = {
            AdiTopBarLeftTitle(title = stringResource(R.string.faq_title), onBack = onBack)
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(top = padding.calculateTopPadding())
                .fillMaxSize()
                .background(FaqScreenConstants.backgroundContent)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = FaqScreenConstants.paddingHorizontal)
                .padding(bottom = FaqScreenConstants.paddingBottom)
        ) {
            // Draws nothing until its questions have loaded, so the topics block can appear first
            // at the top.
            PopularQuestionsView(onQuestionClick = onQuestionClick)
            QuestionsTopicsView(onQuestionClick = onQuestionClick)
            // This row has no data of its own; it only forwards the tap to onCommunication.
            FaqRow(
                icon = FaqConstants.menuChat,
                title = stringResource(R.string.help_chat_title),
                hint = null,
                onClick = onCommunication
            )
            // The URL getter is read at tap time, so it follows the app's language at that moment.
            TextRegularView(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onWebview(privacyPolicy, viewModel.privacyPolicyUrl) }
                    .padding(vertical = FaqScreenConstants.paddingRow),
                text = privacyPolicy,
                underline = true
            )
            TextRegularView(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onWebview(termsOfSale, viewModel.termsOfSaleUrl) }
                    .padding(vertical = FaqScreenConstants.paddingRow),
                text = termsOfSale,
                underline = true
            )
        }
    }
}
