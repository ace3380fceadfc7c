package com.vallaren.adidas.kz.presentation.views.adiformview.ui.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a form input on a white background, in the default and a large font scale.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, fontScale = 1.5f)
annotation class UiPreview
