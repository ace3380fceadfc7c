/*
 * Fixed styling for a payment-method item: text size, paddings, a 32 dp icon, icons for card,
 * at-place and Kaspi Pay payment, a grey description, a black 1 dp border on white, and two
 * TypePaymentSystem values.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.paymentMethod.ui.components

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vallaren.adidas.kz.domain.usecases.paymentMethod.TypePaymentSystem
import com.vallaren.adidas.kz.resources.ColorAssets
import com.vallaren.adidas.kz.resources.ImageAssets

object PaymentMethodViewConstants {
    val size = 14.sp
    val paddingHorizontal = 16.dp
    val paddingVertical = 24.dp
    val paddingHorizontalDescription = 64.dp
    val paymentCardIcon = ImageAssets.paymentCard
    val paymentAtPlaceIcon = ImageAssets.wallet
    val paymentKaspiPay = ImageAssets.kaspiPay
    val paddingBottomCardText = 8.dp
    val sizeIcon = 32.dp
    val typePaymentMethod = TypePaymentSystem.deliveryService
    val typeKaspiPayMethod = TypePaymentSystem.kaspiPay
    val coloDescription = ColorAssets.adiMediumGrey
    val lineLimit = 2
    /**
     * Int.MAX_VALUE puts no practical cap on description lines, while lineLimit allows two.
     */
    val descriptionLineLimit = Int.MAX_VALUE
    val background = ColorAssets.adiWhite
    val borderColor = ColorAssets.adiBlack
    val borderWidth = 1.dp
}
