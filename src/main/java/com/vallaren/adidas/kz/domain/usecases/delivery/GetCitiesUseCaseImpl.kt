/*
 * Searches cities by forwarding the text and page to the delivery repository.
 */
package com.vallaren.adidas.kz.domain.usecases.delivery

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.delivery.CitiesEntity
import com.vallaren.adidas.kz.domain.repositories.DeliveryRepository
import javax.inject.Inject

class GetCitiesUseCaseImpl @Inject constructor(
    private val deliveryRepository: DeliveryRepository
) : GetCitiesUseCase {

    override suspend fun call(params: GetCitiesParams): ResultWrapper<CitiesEntity> {
        // searchText comes first, then page; neither is checked, so an empty text or page 0 goes
        // through unchanged.
        return deliveryRepository.fetchCities(params.searchText, params.page)
    }
}
