package com.vallaren.adidas.kz.presentation.components.topbars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier

/**
 * An empty 56dp white bar for the caller's own row. onClose draws the divider line along its
 * bottom edge; callers that draw their own divider pass false.
 */
@Composable
fun AdiTopBarBase(
    modifier: Modifier = Modifier,
    onClose: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AdiTopBarLeftTitleConstants.background)
            .then(if (onClose) Modifier.adiDividerModifier() else Modifier)
            .height(AdiTopBarLeftTitleConstants.heightBar),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
