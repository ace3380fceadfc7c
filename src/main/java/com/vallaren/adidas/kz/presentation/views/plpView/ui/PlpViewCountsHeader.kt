/*
 * Shows the "found" count line at the top of the product list: one centred, full-width text on the
 * list background, in the plural form for the current total.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.domain.entities.counts.CountsEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView

/**
 * Reads counts.value during composition, so it recomposes whenever the counts State changes. A
 * null entity or a null totalCount shows the form for zero.
 */
@Composable
internal fun PlpViewCountsHeader(
   counts: State<CountsEntity?>
) {
   Column(
      modifier = Modifier
         .background(PlpViewConstants.defaultBackground),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
   ) {
      // The total is passed twice. The count argument picks the plural form, and the trailing
      // argument fills the format placeholder, so a total of 3 selects the form for 3 and prints
      // 3. The three padding calls add up to top, bottom and horizontal insets.
      TextRegularView(
         modifier = Modifier
            .fillMaxWidth()
            .padding(top = PlpViewConstants.paddingsTop)
            .padding(bottom = PlpViewConstants.paddingsBottom)
            .padding(horizontal = PlpViewConstants.paddingsHorizontal),
         text = pluralStringResource(
            id = R.plurals.filters_found,
            count = counts.value?.totalCount ?: 0,
            (counts.value?.totalCount ?: 0)
         ),
         fontSize = PlpViewConstants.textFoundSize,
         color = PlpViewConstants.textFoundColor,
         maxLines = PlpViewConstants.textFoundLineLimit,
         textAlign = TextAlign.Center
      )
   }
}
