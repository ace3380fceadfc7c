/*
 * Renders one USP header entry in the full-screen info view as a vertical stack: an uppercased
 * bold title, the content converted from HTML to plain text, then, only when links exist, a nested
 * column of underlined clickable link labels. Tapping a label hands its href to onClickWidget, but
 * only when that href is non-empty. Spacing, underline and line caps all come from
 * USPHeaderFullScreenItemViewConstants.
 */
package com.vallaren.adidas.kz.presentation.views.uspHeader.ui.components.fullScreenInfoView

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.vallaren.adidas.kz.domain.entities.uspHeader.USPHeaderItemEntity
import com.vallaren.adidas.kz.extensions.datatypes.htmlToString
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * Link taps call onClickWidget with the href first and null second, so the second argument is
 * never filled from this view.
 */
@Composable
fun USPHeaderFullScreenItemView(
    uspItemEntity: USPHeaderItemEntity,
    onClickWidget: (String?, String?) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = USPHeaderFullScreenItemViewConstants.topPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title stays null because uppercase runs through a safe call, and the title is
        // capped at lineLimit (5) lines.
        TextBoldView(
            modifier = Modifier.padding(bottom = USPHeaderFullScreenItemViewConstants.titleTextPaddingTop),
            text = uspItemEntity.title?.uppercase(),
            maxLines = USPHeaderFullScreenItemViewConstants.lineLimit
        )
        // The content also uses the five-line cap, but with TextOverflow.Visible rather than an
        // ellipsis.
        TextRegularView(
            modifier = Modifier.padding(bottom = USPHeaderFullScreenItemViewConstants.contentTextPaddingTop),
            text = uspItemEntity.content?.htmlToString(),
            maxLines = USPHeaderFullScreenItemViewConstants.lineLimit,
            overflow = TextOverflow.Visible
        )
        // A null or empty links list skips the nested column entirely, so no extra padding is
        // added below the content.
        uspItemEntity.links?.takeIf { it.isNotEmpty() }?.let { linksList ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                linksList.forEach { links ->
                    TextBoldView(
                        modifier = Modifier
                            .padding(bottom = USPHeaderFullScreenItemViewConstants.topBottomPadding)
                            .clickable(
                                onClick = {
                                    if (links.href.isNullOrEmpty().not())
                                        onClickWidget(links.href, null)
                                }
                            ),
                        text = links.text,
                        underline = USPHeaderFullScreenItemViewConstants.isUnderline
                    )
                }
            }
        }
    }
}
