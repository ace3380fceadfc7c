/*
 * Maps a nullable RouteModel to a RouteEntity: type and language are copied, metadata goes through
 * MetadataMapper only when present, and each structure item goes through RouteItemMapper.
 */
package com.vallaren.adidas.kz.data.mappers.route

import com.vallaren.adidas.kz.data.mappers.metadata.MetadataMapper
import com.vallaren.adidas.kz.data.models.route.RouteModel
import com.vallaren.adidas.kz.domain.entities.route.RouteEntity

import javax.inject.Inject

/**
 * Класс мапера документа маршрутизации на экран
 */
class RouteMapper @Inject constructor(
    private val routeItemMapper: RouteItemMapper,
    private val metadataMapper: MetadataMapper
) {

    fun toEntity(content: RouteModel?): RouteEntity? {
        // Example: a structure list [a, null, b] becomes [entity(a), entity(b)], because
        // mapNotNull drops items that the item mapper turns into null; a null list stays null
        // rather than becoming empty.
        return content?.let {
            RouteEntity(
                content.type,
                content.language,
                content.metadata?.let { metadataMapper.toEntity(it) },
                content.structure?.mapNotNull { routeItemMapper.toEntity(it) }
            )
        }
    }
}
