/*
 * Converts a whole list of coupon models to domain coupons, one entity per model in the same
 * order.
 */
package com.vallaren.adidas.kz.data.mappers.coupon

import com.vallaren.adidas.kz.data.models.coupon.CouponModel
import com.vallaren.adidas.kz.domain.entities.coupon.CouponEntity
import javax.inject.Inject

class CouponMapper @Inject constructor(

) {

    fun toEntity(content: List<CouponModel>?): List<CouponEntity>? {
        return content?.let {
            // Null gives null, an empty list gives an empty list, and nothing is filtered out. The
            // inner it shadows the list and names each coupon.
            return it.map {
                CouponEntity(
                    id = it.id,
                    saleEventId = it.saleEventId,
                    title = it.title,
                    label = it.label,
                    description = it.description,
                    percent = it.percent,
                    value = it.value,
                    possibleNumberUses = it.possibleNumberUses,
                    startDate = it.startDate,
                    endDate = it.endDate
                )
            }
        }
    }
}
