/*
 * Applies a coupon by passing its code to the coupon repository and returning that wrapped result
 * as is.
 */
package com.vallaren.adidas.kz.domain.usecases.coupon

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.repositories.CouponRepository
import javax.inject.Inject

class ApplyCouponUseCaseImpl @Inject constructor(
    private val couponRepository: CouponRepository
) : ApplyCouponUseCase {

    override suspend fun call(params: ApplyCouponParams): ResultWrapper<List<EmptyEntity>> {
        // The code is neither trimmed nor checked for emptiness before it is sent.
        return couponRepository.applyCoupon(params.coupon)
    }
}
