package com.vallaren.adidas.kz.data.datasources.remote.address

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.address.AddressModel
import com.vallaren.adidas.kz.data.models.empty.EmptyModel

/**
 * The customer's saved addresses. Adding and editing go through the address form.
 */
interface AddressRemoteDataSource {
    suspend fun fetchAddresses(cityMapId: String): ResultWrapper<List<AddressModel>>
    suspend fun deleteAddress(addressId: Int?): ResultWrapper<EmptyModel>
}
