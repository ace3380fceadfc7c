/*
 * Maps the profile interfaces to their Impl classes for the whole app: the repository, its remote
 * data source and nine use cases, including the bonus one from the bonus package. Each is built on
 * demand by interface, with whatever scope its Impl declares.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.profile.ProfileRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.profile.ProfileRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.ProfileRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.ProfileRepository
import com.vallaren.adidas.kz.domain.usecases.bonus.GetBonusUseCase
import com.vallaren.adidas.kz.domain.usecases.bonus.GetBonusUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.profile.DeleteProfileUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.DeleteProfileUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.profile.GetCachedUserUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.GetCachedUserUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.GetUserUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.profile.LogoutUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.LogoutUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.profile.SaveLoggedUserUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.SaveLoggedUserUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.profile.SavePushTokenUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.SavePushTokenUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.profile.SubscribeUseCase
import com.vallaren.adidas.kz.domain.usecases.profile.SubscribeUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The user, signed-in state, push token, subscription and bonus use cases, plus the profile
 * repository and remote data source.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ProfileModule {

    @Binds
    abstract fun bindProfileRepository(profileRepository: ProfileRepositoryImpl): ProfileRepository

    /**
     * Remote data source for the profile, reachable only through its interface.
     */
    @Binds
    abstract fun bindProfileRemoteDataSource(
        profileRemoteDataSource: ProfileRemoteDataSourceImpl
    ): ProfileRemoteDataSource

    /**
     * Fetching the user and reading a cached one are two interfaces.
     */
    @Binds
    abstract fun bindGetUserUseCase(getUserUseCase: GetUserUseCaseImpl): GetUserUseCase

    /**
     * Cached read, bound unscoped here.
     */
    @Binds
    abstract fun bindGetCachedUserUseCase(
        getCachedUserUseCase: GetCachedUserUseCaseImpl
    ): GetCachedUserUseCase

    /**
     * Checking and saving the signed-in user are split into separate use cases.
     */
    @Binds
    abstract fun bindCheckLoggedUserUseCase(
        checkLoggedUserUseCase: CheckLoggedUserUseCaseImpl
    ): CheckLoggedUserUseCase

    /**
     * Save side of the signed-in user.
     */
    @Binds
    abstract fun bindSaveLoggedUserUseCase(
        saveLoggedUserUseCase: SaveLoggedUserUseCaseImpl
    ): SaveLoggedUserUseCase

    /**
     * Push token saving lives with the profile bindings.
     */
    @Binds
    abstract fun bindSavePushTokenUseCase(
        savePushTokenUseCase: SavePushTokenUseCaseImpl
    ): SavePushTokenUseCase

    /**
     * Logout and profile deletion are separate bindings.
     */
    @Binds
    abstract fun bindLogoutUseCase(logoutUseCase: LogoutUseCaseImpl): LogoutUseCase

    @Binds
    abstract fun bindDeleteProfileUseCase(
        deleteProfileUseCase: DeleteProfileUseCaseImpl
    ): DeleteProfileUseCase

    /**
     * Subscription, bound like the others to its Impl.
     */
    @Binds
    abstract fun bindSubscribeUseCase(subscribeUseCase: SubscribeUseCaseImpl): SubscribeUseCase

    /**
     * GetBonusUseCase comes from the bonus package but is bound in this module; binding it in
     * another module too would be a duplicate-binding build error.
     */
    @Binds
    abstract fun bindGetBonusUseCase(getBonusUseCase: GetBonusUseCaseImpl): GetBonusUseCase
}
