/*
 * Converts a nullable RouteItemModel into a RouteItemEntity with its type, name, layout and id
 * copied as they are; RouteMapper applies it to each entry of a route's structure list.
 */
package com.vallaren.adidas.kz.data.mappers.route

import com.vallaren.adidas.kz.data.models.route.RouteItemModel
import com.vallaren.adidas.kz.domain.entities.route.RouteItemEntity

import javax.inject.Inject

/**
 * Класс мапера элемента структуры маршрута на экран
 */
class RouteItemMapper @Inject constructor() {

    fun toEntity(content: RouteItemModel?): RouteItemEntity? {
        return content?.let {
            RouteItemEntity(
                content.type,
                content.name,
                content.layout,
                content.id
            )
        }
    }
}
