/*
 * Removes a coupon by passing its id to the coupon repository and returning that wrapped result.
 */
package com.vallaren.adidas.kz.domain.usecases.coupon

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.repositories.CouponRepository
import javax.inject.Inject

class RemoveCouponUseCaseImpl @Inject constructor(
    private val couponRepository: CouponRepository
) : RemoveCouponUseCase {

    override suspend fun call(params: RemoveCouponParams): ResultWrapper<List<EmptyEntity>> {
        // The Int id is used here, not the code text that ApplyCouponUseCaseImpl sends.
        return couponRepository.removeCoupon(params.id)
    }
}
