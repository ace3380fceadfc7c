/*
 * Lists, applies and removes coupons through the remote source and wraps each answer with the
 * source's error unchanged. Listing maps the whole list in one mapper call. Applying and removing
 * keep only how many items came back.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.coupon.CouponsRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.coupon.CouponMapper
import com.vallaren.adidas.kz.domain.entities.coupon.CouponEntity
import com.vallaren.adidas.kz.domain.entities.empty.EmptyEntity
import com.vallaren.adidas.kz.domain.repositories.CouponRepository
import javax.inject.Inject

class CouponRepositoryImpl @Inject constructor(
    private val remoteDataSource: CouponsRemoteDataSource,
    private val couponMapper: CouponMapper
) : CouponRepository {

    override suspend fun getCoupons(): ResultWrapper<List<CouponEntity>> {
        val wrapper = remoteDataSource.getCoupons()
        return ResultWrapper(
            couponMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }

    override suspend fun applyCoupon(coupon: String): ResultWrapper<List<EmptyEntity>> {
        val wrapper = remoteDataSource.applyCoupon(coupon)
        // Each returned item becomes one EmptyEntity, so a two-item answer gives a two-item list
        // and a null body stays null.
        return ResultWrapper(
            wrapper.data?.map { EmptyEntity() },
            wrapper.error
        )
    }

    override suspend fun removeCoupon(id: Int): ResultWrapper<List<EmptyEntity>> {
        val wrapper = remoteDataSource.removeCoupon(id)
        return ResultWrapper(
            wrapper.data?.map { EmptyEntity() },
            wrapper.error
        )
    }
}
