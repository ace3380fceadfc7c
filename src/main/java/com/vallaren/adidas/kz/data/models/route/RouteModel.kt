/*
 * Groups a route's type, language and metadata with its list of RouteItemModel entries; every
 * field may be null.
 */
package com.vallaren.adidas.kz.data.models.route

import com.vallaren.adidas.kz.data.models.metadata.MetadataModel

data class RouteModel(
    val type: String?,
    val language: String?,
    val metadata: MetadataModel?,
    val structure: List<RouteItemModel>?
)
