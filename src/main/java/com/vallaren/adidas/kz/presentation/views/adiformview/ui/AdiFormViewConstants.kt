package com.vallaren.adidas.kz.presentation.views.adiformview.ui

import com.vallaren.adidas.kz.resources.Paddings

object AdiFormViewConstants {
    /**
     * Space under every field of the form.
     */
    val bottomPadding = Paddings.defaultPadding16
}
