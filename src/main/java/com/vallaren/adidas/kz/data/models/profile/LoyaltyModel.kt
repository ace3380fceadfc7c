package com.vallaren.adidas.kz.data.models.profile

/**
 * qr is the member id shown as a QR code; it may be null.
 */
data class LoyaltyModel(
    val qr: String?
)
