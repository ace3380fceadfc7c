package com.vallaren.adidas.kz.resources

import androidx.annotation.DrawableRes

/**
 * A drawable id with a readable label (used as the content description). A resId of 0 means no
 * image.
 */
data class ImageAsset(
    @DrawableRes val resId: Int,
    val name: String
)
