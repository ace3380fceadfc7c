/*
 * Fills BasicConfirmDialog with the soft update strings and maps its action button to onConfirm
 * and its close button to onDismiss.
 */
package com.vallaren.adidas.kz.presentation.views.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.vallaren.adidas.kz.R

/**
 * Offers a newer app version; closing it in any way calls onDismiss.
 */
@Composable
fun SoftUpdateDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // All four texts come from string resources, so each follows the app's locale.
    BasicConfirmDialog(
        title = stringResource(R.string.soft_update_title),
        text = stringResource(R.string.soft_update_description),
        actionButtonText = stringResource(R.string.soft_update_button_update),
        closeButtonText = stringResource(R.string.soft_update_button_close),
        onAction = onConfirm,
        onClose = onDismiss
    )
}
