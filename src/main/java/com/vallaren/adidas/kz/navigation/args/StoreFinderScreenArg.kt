/*
 * Holds one required, non-null store location id string with no default.
 */
package com.vallaren.adidas.kz.navigation.args

data class StoreFinderScreenArg(
    val storeLocationId:String
)
