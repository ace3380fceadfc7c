/*
 * Request body for deleting an address; its only field is the nullable id.
 */
package com.vallaren.adidas.kz.data.services.address

data class DeleteAddressBody (val id: Int?)
