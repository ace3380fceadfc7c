/*
 * Draws one 2 by 16 dp bar per item, 4 dp apart. The bar at selectedIndex is black and the rest
 * are light grey.
 */
package com.vallaren.adidas.kz.presentation.components.verticalIndicatorView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vallaren.adidas.kz.resources.ColorAssets

/**
 * A column of count short bars with the one at selectedIndex in black, for the gallery page.
 */
@Composable
fun VerticalIndicatorView(
    modifier: Modifier = Modifier,
    count: Int,
    selectedIndex: Int
) {
    // The column's height grows with count; for example, 3 bars take 16 × 3 + 4 × 2 = 56 dp.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // A count of zero or less draws nothing, and an index outside 0 until count leaves every
        // bar grey.
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .size(width = 2.dp, height = 16.dp)
                    .background(if (index == selectedIndex) ColorAssets.adiBlack else ColorAssets.adiLighteGrey)
            )
        }
    }
}
