/*
 * Implements the address source by passing each request through apiService.call with
 * AddressService. Each call gives the service type, a function that turns the response into the
 * result, and the request itself. Fetching keeps the service's list as is; deleting wraps the id
 * in DeleteAddressBody and discards the response.
 */
package com.vallaren.adidas.kz.data.datasources.remote.address

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.address.AddressModel
import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.address.AddressService
import com.vallaren.adidas.kz.data.services.address.DeleteAddressBody
import javax.inject.Inject

class AddressRemoteDataSourceImpl @Inject constructor(
    private val apiService: ApiService
) : AddressRemoteDataSource {

    /**
     * The identity mapper { it } returns the service's answer unchanged, so the element type comes
     * from AddressService; cityMapId is forwarded without checks.
     */
    override suspend fun fetchAddresses(cityMapId: String): ResultWrapper<List<AddressModel>> =
        apiService.call(
            AddressService::class.java,
            { it },
            { addressService ->
                addressService.fetchAddresses(cityMapId)
            }
        )

    /**
     * The raw response is ignored; a fresh EmptyModel signals success.
     */
    override suspend fun deleteAddress(addressId: Int?): ResultWrapper<EmptyModel> =
        apiService.call(
            AddressService::class.java,
            { _ -> EmptyModel() },
            { addressService ->
                addressService.deleteAddress(DeleteAddressBody(addressId))
            }
        )
}
