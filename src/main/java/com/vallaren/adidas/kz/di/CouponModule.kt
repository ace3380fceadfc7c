/*
 * Maps the coupon data source, the repository and the fetch, apply and remove coupon use cases to
 * their implementations for application-wide injection. Dagger creates each Impl through its
 * injectable constructor and resolves its dependencies from the installed graph, so the order of
 * the bindings below does not matter.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.coupon.CouponsRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.coupon.CouponsRemoteDataSourceImp
import com.vallaren.adidas.kz.data.repositories.CouponRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.CouponRepository
import com.vallaren.adidas.kz.domain.usecases.coupon.ApplyCouponUseCase
import com.vallaren.adidas.kz.domain.usecases.coupon.ApplyCouponUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.coupon.FetchCouponsUseCase
import com.vallaren.adidas.kz.domain.usecases.coupon.FetchCouponsUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.coupon.RemoveCouponUseCase
import com.vallaren.adidas.kz.domain.usecases.coupon.RemoveCouponUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CouponModule {
    /**
     * The implementation class is CouponsRemoteDataSourceImp. It must keep an injectable
     * constructor or the graph fails to compile.
     */
    @Binds
    abstract fun bindCouponsRemoteDataSource(
        couponsRemoteDataSource: CouponsRemoteDataSourceImp
    ): CouponsRemoteDataSource

    @Binds
    abstract fun bindCouponRepository(couponRepository: CouponRepositoryImpl): CouponRepository

    @Binds
    abstract fun bindFetchCouponsUseCase(
        fetchCouponsUseCase: FetchCouponsUseCaseImpl
    ): FetchCouponsUseCase

    @Binds
    abstract fun bindApplyCouponUseCase(applyCouponUseCase: ApplyCouponUseCaseImpl): ApplyCouponUseCase

    @Binds
    abstract fun bindRemoveCouponUseCase(
        removeCouponUseCase: RemoveCouponUseCaseImpl
    ): RemoveCouponUseCase
}
