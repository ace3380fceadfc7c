package com.vallaren.adidas.kz.domain.entities.storeFinder

import com.vallaren.adidas.kz.domain.entities.counts.CountsEntity

/**
 * One page of stores, nearest first, with its paging counts; either may be null.
 */
data class StoreLocationsListEntity(
    val data: List<StoreLocationEntity>? = null,
    val meta: CountsEntity? = null
)
