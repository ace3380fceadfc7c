package com.vallaren.adidas.kz.presentation.components.empty

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Takes no space and draws nothing; stands in where a branch has nothing to show.
 */
@Composable
fun EmptyView() {
    Spacer(modifier = Modifier)
}
