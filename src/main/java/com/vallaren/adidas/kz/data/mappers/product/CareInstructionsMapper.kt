/*
 * Maps care instructions to their entity, sending each nested code entry through the code mapper
 * and passing the extra codes through as they are.
 */
package com.vallaren.adidas.kz.data.mappers.product

import com.vallaren.adidas.kz.data.models.product.CareInstructionsModel
import com.vallaren.adidas.kz.domain.entities.product.CareInstructionsEntity

import javax.inject.Inject

class CareInstructionsMapper @Inject constructor(
    private val careInstructionsCodeMapper: CareInstructionsCodeMapper
) {

    fun toEntity(content: CareInstructionsModel?): CareInstructionsEntity? {
        return content?.let {
            // The mapNotNull call drops null entries, since the code mapper returns null for them;
            // a null list stays null rather than becoming empty.
            CareInstructionsEntity(
                careInstructionsCode = it.careInstructionsCode?.mapNotNull { careInstructionsCode ->
                    careInstructionsCodeMapper.toEntity(
                        careInstructionsCode
                    )
                },
                extraCareInstructionsCode = it.extraCareInstructionsCode
            )
        }
    }
}
