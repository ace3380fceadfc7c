/*
 * Converts one care instruction code model, holding a code and its description, into the matching
 * entity; a null model gives null, which lets list callers drop it.
 */
package com.vallaren.adidas.kz.data.mappers.product

import com.vallaren.adidas.kz.data.models.product.CareInstructionsCodeModel
import com.vallaren.adidas.kz.domain.entities.product.CareInstructionsCodeEntity

import javax.inject.Inject

class CareInstructionsCodeMapper @Inject constructor(

) {

    fun toEntity(content: CareInstructionsCodeModel?): CareInstructionsCodeEntity? {
        return content?.let {
            CareInstructionsCodeEntity(
                code = it.code,
                description = it.description
            )
        }
    }

}
