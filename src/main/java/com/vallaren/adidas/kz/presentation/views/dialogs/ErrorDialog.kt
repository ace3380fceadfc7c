package com.vallaren.adidas.kz.presentation.views.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R

/**
 * An error message with an OK button; showError adds the error title above it. Any way of closing
 * it calls onDismiss.
 */
@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    message: String?,
    onDismiss: () -> Unit,
    showError: Boolean = true
) {
    BasicDialog(
        modifier = modifier,
        title = if (showError) stringResource(R.string.error_dialog_title) else null,
        description = message,
        onDismiss = onDismiss
    )
}
