/*
 * Contract for removing a coupon by its id; a success carries a list of EmptyEntity.
 */
package com.vallaren.adidas.kz.domain.usecases.coupon

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity

interface RemoveCouponUseCase {
    suspend fun call(params: RemoveCouponParams): ResultWrapper<List<EmptyEntity>>
}
