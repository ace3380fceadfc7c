package com.vallaren.adidas.kz.domain.usecases.common

/**
 * Any address; a relative one is taken on the API's base URL.
 */
data class CommonParams(
    val url: String
)
