/*
 * Holds a route's type, language, optional metadata and a nullable list of RouteItemEntity entries
 * as its structure.
 */
package com.vallaren.adidas.kz.domain.entities.route

import com.vallaren.adidas.kz.domain.entities.metadata.MetadataEntity

data class RouteEntity(
    val type: String?,
    val language: String?,
    val metadata: MetadataEntity?,
    val structure: List<RouteItemEntity>?
)
