/*
 * Stacks a black circular progress indicator over an optional caption in one column. How much
 * space the loader gets comes from the caller's modifier, and the column centres its content
 * within that space.
 */
package com.vallaren.adidas.kz.presentation.components.loader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.vallaren.adidas.kz.presentation.components.texts.TextRegularView
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.Paddings

/**
 * A spinner centred in the space the modifier gives it, with an optional line of text below.
 */
@Composable
fun AdiLoaderView(
    modifier: Modifier = Modifier,
    text: String? = null
) {
    // fillMaxWidth is chained after the caller's modifier, so the loader always spans the width.
    // Vertical centring shows only when the modifier gives more height than the content needs.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = ColorAssets.adiBlack)
        // An empty string is not null, so it still adds a 16dp-padded blank line under the
        // spinner.
        if (text != null) {
            TextRegularView(
                modifier = Modifier.padding(Paddings.defaultPadding16),
                text = text,
                textAlign = TextAlign.Center
            )
        }
    }
}
