/*
 * Holds two warehouse expand names and joins any chosen ones with commas, e.g.
 * "coordinates,schedule".
 */
package com.vallaren.adidas.kz.data.net

object WarehouseExpand {
    const val coordinates = "coordinates"
    const val schedule = "schedule"

    fun toString(vararg values: String): String = values.joinToString(",")
}
