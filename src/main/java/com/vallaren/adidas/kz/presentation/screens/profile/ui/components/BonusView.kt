/*
 * Draws the loyalty block from one BonusEntity. A missing number is shown as 0, a missing tier as
 * an empty string and a missing deadline as a default string resource. The only interactive part
 * is the underlined details link.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.profile.BonusEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * The loyalty card: total points, progress to the next level and the points' deadline; the
 * details link hands its title and the rules page url to onClick.
 */
@Composable
fun BonusView(
    modifier: Modifier = Modifier,
    bonus: BonusEntity,
    onClick: (String, String) -> Unit,
) {
    // Read during composition because the url is built inside the click lambda, where composition
    // locals cannot be read.
    val context = LocalContext.current
    // Resolved once so that the same text is both shown as the link and passed as the title.
    val detailsTitle = stringResource(R.string.profile_bonus_details_link)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextRegularView(
            modifier = Modifier.padding(bottom = BonusViewConstants.paddingBottomDescription),
            text = stringResource(R.string.profile_bonus_description),
            fontSize = BonusViewConstants.sizeDescription
        )
        Row(verticalAlignment = Alignment.Bottom) {
            TextBoldView(
                modifier = Modifier.weight(BonusViewConstants.defaultWeight),
                text = "${bonus.totalPoints ?: 0}",
                fontSize = BonusViewConstants.sizeTextTotalPoints
            )
            TextRegularView(
                modifier = Modifier.padding(end = BonusViewConstants.paddingEndNextLevelPoints),
                text = "${bonus.totalPoints ?: 0} / ${bonus.nextLevelPoints ?: 0}",
                fontSize = BonusViewConstants.sizeTextNextLevelPoints
            )
        }
        LinearProgressIndicator(
            progress = { (bonus.nextLevelCompletionPercentage ?: 0) / 100f },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = BonusViewConstants.paddingBottomCurrentLevel),
            trackColor = BonusViewConstants.backgroundProgressIndicator,
            color = BonusViewConstants.colorProgressIndicator,
        )
        // With no tierId the label is still shown, ending in a colon and nothing after it.
        TextBoldView(
            text = "${stringResource(R.string.profile_bonus_current_level)}: ${bonus.tierId ?: ""}",
            fontSize = BonusViewConstants.sizeTextNextTier
        )
        TextRegularView(
            modifier = Modifier.padding(top = BonusViewConstants.paddingTopDeadlineHint),
            text = bonus.pointsExpiredDate ?: stringResource(R.string.profile_deadline_default),
            fontSize = BonusViewConstants.sizeTextDeadline
        )
        TextBoldView(
            modifier = Modifier
                .padding(top = BonusViewConstants.paddingTopBonusDetails)
                .clickable { onClick(detailsTitle, BonusViewConstants.getAdidasUniverseURL(context)) },
            text = detailsTitle,
            fontSize = BonusViewConstants.sizeTextBonus,
            underline = true
        )
    }
}
