/*
 * Implements the delivery data source by sending every request through ApiService.call, with
 * DeliveryService as the service type and an identity apiCall. Each method only fills in its
 * DeliveryService call with the caller's arguments and returns the wrapped result. All four
 * requests also send a language code from the application context, worked out on each call. No
 * state is kept between calls beyond the injected context and ApiService.
 */
package com.vallaren.adidas.kz.data.datasources.remote.delivery

import android.content.Context
import com.vallaren.adidas.kz.common.CommonHelper
import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.delivery.CitiesModel
import com.vallaren.adidas.kz.data.models.delivery.DeliveryTypeModel
import com.vallaren.adidas.kz.data.models.delivery.StreetModel
import com.vallaren.adidas.kz.data.models.delivery.WarehouseModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.net.WarehouseExpand
import com.vallaren.adidas.kz.data.services.delivery.DeliveryService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The application Context from Hilt is read only to choose the language code.
 */
class DeliveryRemoteDataSourceImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val apiService: ApiService
): DeliveryRemoteDataSource {

    override suspend fun fetchCities(
        searchText: String?,
        page: Int,
    ): ResultWrapper<CitiesModel> {
        // Nullable arguments such as searchText are forwarded as they are, and the ResultWrapper
        // from ApiService.call is returned without change.
        return apiService.call(
            responseType = DeliveryService::class.java,
            apiCall = { it },
            call = {
                it.fetchCities(
                    searchText = searchText,
                    page = page,
                    language = language,
                )
            }
        )
    }

    override suspend fun fetchDeliveryType(
        cityID: String?,
    ): ResultWrapper<DeliveryTypeModel> {
        // Sends just the city id and the current language code.
        return apiService.call(
            responseType = DeliveryService::class.java,
            apiCall = { it },
            call = {
                it.fetchDeliveryType(
                    cityID = cityID,
                    language = language,
                )
            }
        )
    }

    override suspend fun fetchStreets(
        searchText: String?,
        page: Int,
        cityRefId: String?,
        deliveryTypeId: String?,
    ): ResultWrapper<StreetModel> {
        // Forwards all four filters unchanged, so a null cityRefId or deliveryTypeId reaches
        // DeliveryService as null.
        return apiService.call(
            responseType = DeliveryService::class.java,
            apiCall = { it },
            call = {
                it.fetchStreets(
                    searchText = searchText,
                    page = page,
                    cityRefId = cityRefId,
                    deliveryTypeId = deliveryTypeId,
                    language = language,
                )
            }
        )
    }

    /**
     * The withoutPagination value is handed to DeliveryService's expand parameter, while the
     * joined WarehouseExpand string goes in expandedArray.
     */
    override suspend fun fetchWarehouses(
        searchText: String?,
        page: Int,
        cityRefId: String?,
        deliveryTypeId: String?,
        withoutPagination: Int,
    ): ResultWrapper<WarehouseModel> {
        // withoutPagination goes out as the withoutPagination flag. Coordinates and schedule are
        // requested on every warehouse call, whatever the caller passes.
        return apiService.call(
            responseType = DeliveryService::class.java,
            apiCall = { it },
            call = {
                it.fetchWarehouses(
                    searchText = searchText,
                    page = page,
                    cityRefId = cityRefId,
                    deliveryTypeId = deliveryTypeId,
                    expand = withoutPagination,
                    expandedArray = WarehouseExpand.toString(
                        WarehouseExpand.coordinates,
                        WarehouseExpand.schedule,
                    ),
                    language = language
                )
            }
        )
    }


    /**
     * A getter with no backing field, so isKZ is checked again on every request and a change in
     * its answer applies to the next call.
     */
    internal val language
        get() = when (CommonHelper.isKZ(appContext)) {
            // Only a true result gives "kz"; false, the only other result, falls to the else
            // branch and sends "ru".
            true -> "kz"
            else -> "ru"
        }
}
