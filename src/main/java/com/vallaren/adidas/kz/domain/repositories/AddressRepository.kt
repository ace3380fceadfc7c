/*
 * Declares suspend calls that list the addresses for a city map id and delete one address by its
 * id, which may be passed as null.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.address.AddressEntity
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity

interface AddressRepository {
    suspend fun fetchAddresses(cityMapId: String): ResultWrapper<List<AddressEntity>>

    suspend fun deleteAddress(addressId: Int?): ResultWrapper<EmptyEntity>
}
