package com.vallaren.adidas.kz.domain.entities.profile

/**
 * qr is the member id shown as a QR code; it may be null.
 */
data class LoyaltyEntity(
    val qr: String? = null
)
