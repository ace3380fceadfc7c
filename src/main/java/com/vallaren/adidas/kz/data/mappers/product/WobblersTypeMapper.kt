/*
 * Translates a wobbler type from the data enum to the domain enum: bnpl maps to bnpl and every
 * other value maps to discount, while null stays null.
 */
package com.vallaren.adidas.kz.data.mappers.product

import com.vallaren.adidas.kz.data.models.product.WobblersTypeModel
import com.vallaren.adidas.kz.domain.entities.product.WobblersTypeEntity

import javax.inject.Inject

class WobblersTypeMapper @Inject constructor(

) {

    fun toEntity(content: WobblersTypeModel?): WobblersTypeEntity? {
        return content?.let {
            when (it) {
                WobblersTypeModel.bnpl -> WobblersTypeEntity.bnpl
                else -> WobblersTypeEntity.discount
            }
        }
    }
}
