/*
 * Turns delivery lookups (cities, delivery types, warehouses, streets) from the remote source into
 * domain results. Each answer is mapped in one mapper call, and the source error is passed
 * through. The checkout selection is not held in this class: the property reads and writes the
 * preferences on every access.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.delivery.DeliveryRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.delivery.CityMapper
import com.vallaren.adidas.kz.data.mappers.delivery.DeliveryTypeMapper
import com.vallaren.adidas.kz.data.mappers.delivery.StreetMapper
import com.vallaren.adidas.kz.data.mappers.delivery.WarehouseMapper
import com.vallaren.adidas.kz.domain.entities.checkout.CheckoutEntity
import com.vallaren.adidas.kz.domain.entities.delivery.CitiesEntity
import com.vallaren.adidas.kz.domain.entities.delivery.DeliveryTypeEntity
import com.vallaren.adidas.kz.domain.entities.delivery.StreetsEntity
import com.vallaren.adidas.kz.domain.entities.delivery.WarehouseEntity
import com.vallaren.adidas.kz.domain.repositories.DeliveryRepository
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

/**
 * Delivery lookups through the remote source; the checkout selection is kept in the preferences.
 */
class DeliveryRepositoryImpl @Inject constructor(
    private val remoteDataSource: DeliveryRemoteDataSource,
    private val preferencesRepository: PreferencesRepository,
    private val cityMapper: CityMapper,
    private val deliveryTypeMapper: DeliveryTypeMapper,
    private val streetMapper: StreetMapper,
    private val warehouseMapper: WarehouseMapper
) : DeliveryRepository {

    /**
     * Each read asks the preferences again, so a value set elsewhere through the same preferences
     * is seen at once.
     */
    override var checkoutEntity: CheckoutEntity?
        get() = preferencesRepository.checkoutObject
        set(value) {
            // With PreferencesRepositoryImpl a null is stored as a fresh CheckoutEntity, so
            // setting null resets the selection, and a later read need not return null.
            preferencesRepository.checkoutObject = value
        }

    /**
     * This is a paged city search: the text and page go straight to the source, and the whole
     * answer is mapped at once.
     */
    override suspend fun fetchCities(searchText: String, page: Int): ResultWrapper<CitiesEntity> {
        val wrapper = remoteDataSource.fetchCities(searchText, page)
        return ResultWrapper(
            cityMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }

    /**
     * No check is made on cityID here; an empty or unknown id reaches the source as given.
     */
    override suspend fun fetchDeliveryType(cityID: String): ResultWrapper<DeliveryTypeEntity> {
        val wrapper = remoteDataSource.fetchDeliveryType(cityID)
        return ResultWrapper(
            deliveryTypeMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }

    /**
     * Every argument goes to the remote source unchanged and in the same order; the repository
     * adds no defaults or checks.
     */
    override suspend fun fetchWarehouses(
        searchText: String,
        page: Int,
        cityRefId: String,
        deliveryTypeId: String,
        withoutPagination: Int
    ): ResultWrapper<WarehouseEntity> {
        val wrapper = remoteDataSource.fetchWarehouses(searchText, page, cityRefId, deliveryTypeId, withoutPagination)
        return ResultWrapper(
            warehouseMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }

    /**
     * This has the same shape as fetchWarehouses but without withoutPagination. An empty search
     * text is forwarded as it is.
     */
    override suspend fun fetchStreets(
        searchText: String,
        page: Int,
        cityRefId: String,
        deliveryTypeId: String
    ): ResultWrapper<StreetsEntity> {
        val wrapper = remoteDataSource.fetchStreets(searchText, page, cityRefId, deliveryTypeId)
        return ResultWrapper(
            streetMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }
}
