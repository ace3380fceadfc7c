package com.vallaren.adidas.kz.domain.usecases.address

/**
 * No city (null) lists the addresses of every city.
 */
data class FetchAddressesParams(
    val cityMapId: String? = null
)
