/*
 * One entry of a route structure, where every field is a nullable String.
 */
package com.vallaren.adidas.kz.domain.entities.route

data class RouteItemEntity(
    val type: String?,
    val name: String?,
    val layout: String?,
    val id: String?
)
