/*
 * Forwards the id straight to AddressRepository.deleteAddress and returns its result as it is. No
 * null check or error handling is added here.
 */
package com.vallaren.adidas.kz.domain.usecases.address

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.repositories.AddressRepository
import javax.inject.Inject

class DeleteAddressUseCaseImpl @Inject constructor(
    private val addressRepository: AddressRepository
) : DeleteAddressUseCase {

    override suspend fun call(params: DeleteAddressParams): ResultWrapper<EmptyEntity> {
        return addressRepository.deleteAddress(params.addressId)
    }
}
