/*
 * Converts a promo code model into its domain entity by copying id, code and info unchanged; a
 * null model gives null, which PreOrderMapper's mapNotNull then drops.
 */
package com.vallaren.adidas.kz.data.mappers.order

import com.vallaren.adidas.kz.data.models.order.PromoCodeModel
import com.vallaren.adidas.kz.domain.entities.order.PromoCodeEntity
import javax.inject.Inject

class PromoCodeMapper @Inject constructor() {

    fun toEntity(content: PromoCodeModel?): PromoCodeEntity? {
        return content?.let {
            PromoCodeEntity(
                id = content.id,
                code = content.code,
                info = content.info
            )
        }
    }
}
