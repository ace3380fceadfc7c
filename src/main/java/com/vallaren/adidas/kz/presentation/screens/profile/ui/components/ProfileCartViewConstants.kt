/*
 * Holds the basket preview's paddings, sizes and spacing; sizeImage is the drawn size in dp, while
 * sizeRemoteImage is the plain Int passed to ImageIdView.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ProfileCartViewConstants {
    val paddingsTitle = PaddingValues(bottom = 16.dp)
    val sizeTitle = 18.sp
    val paddingsButton = PaddingValues(bottom = 8.dp)
    val sizeImage = 80.dp
    val sizeRemoteImage = 200
    val spaceImages = 8.dp
}
