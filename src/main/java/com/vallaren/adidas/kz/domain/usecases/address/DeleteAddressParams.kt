/*
 * Id of the saved address to delete; a null id is passed on unchanged.
 */
package com.vallaren.adidas.kz.domain.usecases.address

data class DeleteAddressParams(
    val addressId: Int?
)
