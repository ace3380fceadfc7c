/*
 * Renders one SearchEntity as a column of tappable rows. For each row it finds where
 * searchValueMatch first occurs in searchValue, and builds an annotated string with that span in
 * the bold font and the rest in the regular one. A tap passes the item's link and an empty search
 * string to onClick; rows without a link ignore taps. Nothing is drawn when the entity or its
 * items are null or empty.
 */
package com.vallaren.adidas.kz.presentation.screens.search.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.vallaren.adidas.kz.domain.entities.search.SearchEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.FontManager
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.Paddings

/**
 * Search suggestions: with header, the list's title above them. Each row shows its text with the
 * part that matched the typed text in bold, and its product count; a tap opens its link.
 */
@Composable
fun SearchListView(
    modifier: Modifier = Modifier,
    value: SearchEntity?,
    header: Boolean = false,
    onClick: (url: String, search: String) -> Unit
) {
    // The return comes before any layout, so an empty result takes no space at all, not even for
    // the header.
    if (value?.items.isNullOrEmpty()) return
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = Paddings.defaultPadding16)) {
        if (header) {
            TextBoldView(
                modifier = Modifier.padding(bottom = Paddings.defaultPadding8),
                text = value?.title?.uppercase(),
                fontSize = FontSizes.defaultSize18
            )
        }
        // Each row remembers its own interaction source and passes no indication, so taps show no
        // ripple.
        value?.items?.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { item.link?.let { onClick(it, "") } }
                    )
                    .padding(vertical = Paddings.defaultPadding8),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val text = item.searchValue ?: ""
                val match = item.searchValueMatch ?: ""
                // An empty match would be found at index 0, so it is treated as no match. indexOf
                // is case-sensitive, so a match of "Run" in "running" gives -1 and the text is
                // drawn plain.
                val start = if (match.isEmpty()) -1 else text.indexOf(match)
                Text(
                    modifier = Modifier.weight(1f),
                    text = buildAnnotatedString {
                        // Splits the text into before, match and after. For example, "running
                        // shoes" with match "run" gives start 0: nothing before, bold "run", then
                        // "ning shoes".
                        if (start < 0) append(text) else {
                            append(text.substring(0, start))
                            withStyle(SpanStyle(fontFamily = FontManager.ADIHAUS_DIN_BOLD)) {
                                append(text.substring(start, start + match.length))
                            }
                            append(text.substring(start + match.length))
                        }
                    },
                    fontFamily = FontManager.ADIHAUS_DIN_REGULAR,
                    fontSize = FontSizes.defaultSize14
                )
                // The count shows only when present. Rows without one leave the text alone in the
                // row.
                item.productCount?.let {
                    TextRegularView(text = it.toString(), color = ColorAssets.adiDarkGrey)
                }
            }
        }
    }
}
