package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.memberId.ui

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object MemberIdScreenConstants {
    /** In dp; the screen turns them into pixels for the QR bitmap. */
    const val sizeQrCode = 240
    const val paddingQrCode = 8
    val paddingTopText = 24.dp
    val sizeText = 16.sp
}
