/*
 * Builds a size advice entity from its data model by copying the bold, regular and grey text
 * fields unchanged; a null model maps to null.
 */
package com.vallaren.adidas.kz.data.mappers.product

import com.vallaren.adidas.kz.data.models.product.AdviceSizeModel
import com.vallaren.adidas.kz.domain.entities.product.AdviceSizeEntity

import javax.inject.Inject

class AdviceSizeMapper @Inject constructor(

) {

    fun toEntity(content: AdviceSizeModel?): AdviceSizeEntity? {
        return content?.let {
            AdviceSizeEntity(
                boldText = it.boldText,
                regularText = it.regularText,
                greyText = it.greyText
            )
        }
    }
}
