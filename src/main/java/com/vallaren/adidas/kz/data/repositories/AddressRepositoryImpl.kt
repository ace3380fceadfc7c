/*
 * Turns the remote source's address answers into domain results and passes each source error
 * through unchanged. Fetching maps every address on its own and drops any the mapper turns into
 * null. Deleting keeps only whether a body came back.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.address.AddressRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.address.AddressMapper
import com.vallaren.adidas.kz.domain.entities.address.AddressEntity
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.repositories.AddressRepository
import javax.inject.Inject

class AddressRepositoryImpl @Inject constructor(
    private val remoteDataSource: AddressRemoteDataSource,
    private val addressMapper: AddressMapper
) : AddressRepository {

    override suspend fun fetchAddresses(cityMapId: String): ResultWrapper<List<AddressEntity>> {
        val wrapper = remoteDataSource.fetchAddresses(cityMapId)
        return ResultWrapper(
            wrapper.data?.mapNotNull { addressMapper.toEntity(it) },
            wrapper.error
        )
    }

    override suspend fun deleteAddress(addressId: Int?): ResultWrapper<EmptyEntity> {
        val wrapper = remoteDataSource.deleteAddress(addressId)
        // Any non-null body becomes one EmptyEntity, whatever it holds; a null body stays null
        // beside the error.
        return ResultWrapper(
            wrapper.data?.let { EmptyEntity() },
            wrapper.error
        )
    }
}
