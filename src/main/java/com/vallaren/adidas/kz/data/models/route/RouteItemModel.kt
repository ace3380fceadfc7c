/*
 * Holds one route entry's type, name, layout and id, each possibly null.
 */
package com.vallaren.adidas.kz.data.models.route

data class RouteItemModel(
    val type: String?,
    val name: String?,
    val layout: String?,
    val id: String?
)
