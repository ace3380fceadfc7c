/*
 * Fixed spacing, underline flag and line cap shared by the title, content and link labels of
 * USPHeaderFullScreenItemView.
 */
package com.vallaren.adidas.kz.presentation.views.uspHeader.ui.components.fullScreenInfoView

import com.vallaren.adidas.kz.resources.Paddings

object USPHeaderFullScreenItemViewConstants {
    val topPadding = Paddings.defaultPadding24
    val titleTextPaddingTop = Paddings.defaultPadding16
    val contentTextPaddingTop = Paddings.defaultPadding16
    val topBottomPadding = Paddings.defaultPadding16
    val isUnderline = true
    /**
     * Both the title and the content are limited to this many lines.
     */
    val lineLimit = 5
}
