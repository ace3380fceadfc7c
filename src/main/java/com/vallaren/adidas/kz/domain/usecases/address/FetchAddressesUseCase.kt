/*
 * Lists saved addresses, narrowed to one city when the params name one.
 */
package com.vallaren.adidas.kz.domain.usecases.address

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.address.AddressEntity

interface FetchAddressesUseCase {
    suspend fun call(params: FetchAddressesParams): ResultWrapper<List<AddressEntity>>
}
