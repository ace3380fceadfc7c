package com.vallaren.adidas.kz.data.models.profile

/**
 * Every field is nullable; userId is numeric.
 */
data class CustomerModel(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val middleName: String?,
    val phoneNumber: String?,
    val loyalty: LoyaltyModel?,
    val userId: Int?
)
