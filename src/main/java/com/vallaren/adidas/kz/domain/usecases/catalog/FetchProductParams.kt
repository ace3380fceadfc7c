package com.vallaren.adidas.kz.domain.usecases.catalog

/**
 * url is the product's address, e.g. "/run-shoes-101.html".
 */
data class FetchProductParams(
    val url: String
)
