package com.vallaren.adidas.kz.domain.entities.profile

/**
 * The mapper passes the values by position, so their order must stay as it is.
 */
data class CustomerEntity(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val middleName: String? = null,
    val phoneNumber: String? = null,
    val loyalty: LoyaltyEntity? = null,
    val userId: Int? = null
) {
    /**
     * The member id is the loyalty QR value; null when there is no loyalty.
     */
    val memberId: String?
        get() = loyalty?.qr
}
