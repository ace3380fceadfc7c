/*
 * Holds an optional integer address id, which defaults to null when omitted.
 */
package com.vallaren.adidas.kz.navigation.args

data class AddressArgs(
    val addressId: Int? = null
)
