/*
 * Retrofit endpoints for the account's saved addresses: listing them for a city map id and
 * deleting one by id.
 */
package com.vallaren.adidas.kz.data.services.address

import com.vallaren.adidas.kz.data.models.address.AddressModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressService {

    @GET("account/address")
    suspend fun fetchAddresses(@Query("cityMapId") cityMapId: String): Response<List<AddressModel>>

    /**
     * Deletion is a POST that carries the id in the request body, not in the path.
     */
    @POST("account/address/delete")
    suspend fun deleteAddress(@Body body: DeleteAddressBody): Response<ResponseBody>

}
