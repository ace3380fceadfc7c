/*
 * Passes the params' city id to AddressRepository.fetchAddresses and returns the repository's
 * result unchanged.
 */
package com.vallaren.adidas.kz.domain.usecases.address

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.address.AddressEntity
import com.vallaren.adidas.kz.domain.repositories.AddressRepository
import javax.inject.Inject

class FetchAddressesUseCaseImpl @Inject constructor(
    private val addressRepository: AddressRepository
) : FetchAddressesUseCase {

    override suspend fun call(params: FetchAddressesParams): ResultWrapper<List<AddressEntity>> {
        // A null cityMapId is sent as "", so FetchAddressesParams() and an explicit empty id reach
        // the repository the same way.
        return addressRepository.fetchAddresses(params.cityMapId ?: "")
    }
}
