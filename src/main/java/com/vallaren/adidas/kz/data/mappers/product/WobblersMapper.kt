/*
 * Maps one wobbler model to its entity, converting the type through the type mapper and copying
 * the title; a null model returns null.
 */
package com.vallaren.adidas.kz.data.mappers.product

import com.vallaren.adidas.kz.data.models.product.WobblersModel
import com.vallaren.adidas.kz.domain.entities.product.WobblersEntity

import javax.inject.Inject

class WobblersMapper @Inject constructor(
    private val wobblersTypeMapper: WobblersTypeMapper
) {

    fun toEntity(content: WobblersModel?): WobblersEntity? {
        return content?.let {
            WobblersEntity(
                type = wobblersTypeMapper.toEntity(it.type),
                title = it.title
            )
        }
    }
}
