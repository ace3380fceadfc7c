/*
 * Holds one city and builds display strings from its parts.
 */
package com.vallaren.adidas.kz.domain.entities.delivery

data class CityItemEntity(
    val id: String?,
    val title: String?,
    val type: String?,
    val region: String?,
    val district: String?
) {

    val fullTitle: String?
        get() {
            // The type prefixes the title, e.g. "town" and "Aksu" give "town Aksu"; a null type
            // leaves the bare title.
            return if (title != null && type != null) "$type $title" else title
        }

    val fullRegion: String?
        get() {
            // A null or empty district leaves only the region.
            return if (region != null && district != null && district.isNotEmpty()) "$region, $district" else region
        }
}
