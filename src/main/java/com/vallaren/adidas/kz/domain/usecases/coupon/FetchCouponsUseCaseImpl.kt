/*
 * Loads coupons with a single parameterless call to the coupon repository's getCoupons.
 */
package com.vallaren.adidas.kz.domain.usecases.coupon

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.coupon.CouponEntity
import com.vallaren.adidas.kz.domain.repositories.CouponRepository
import javax.inject.Inject

class FetchCouponsUseCaseImpl @Inject constructor(
    private val couponRepository: CouponRepository
) : FetchCouponsUseCase {

    override suspend fun call(): ResultWrapper<List<CouponEntity>> {
        // Success or error comes back exactly as the repository produces it.
        return couponRepository.getCoupons()
    }
}
