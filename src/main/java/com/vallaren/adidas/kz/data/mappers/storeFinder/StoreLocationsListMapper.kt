/*
 * Builds the entity for one page of stores. Each store goes through StoreLocationMapper and the
 * "_meta" counts go through CountsMapper, so both injected mappers are needed.
 */
package com.vallaren.adidas.kz.data.mappers.storeFinder

import com.vallaren.adidas.kz.data.mappers.counts.CountsMapper
import com.vallaren.adidas.kz.data.models.storeFinder.StoreLocationsListModel
import com.vallaren.adidas.kz.domain.entities.storeFinder.StoreLocationsListEntity
import javax.inject.Inject

class StoreLocationsListMapper @Inject constructor(
    private val storeLocationMapper: StoreLocationMapper,
    private val countsMapper: CountsMapper
) {
    /**
     * Null in gives null out. Stores keep their order (nearest first); null ones are dropped.
     */
    fun toEntity(content: StoreLocationsListModel?): StoreLocationsListEntity? {
        // A null data list stays null instead of becoming empty. meta is handed to countsMapper
        // even when it is null, so that mapper decides what comes back.
        return content?.let {
            StoreLocationsListEntity(
                data = it.data?.mapNotNull { store -> storeLocationMapper.toEntity(store) },
                meta = countsMapper.toEntity(it.meta)
            )
        }
    }
}
