/*
 * Maps the wishlist data source, repository and four use cases to their Impl classes for the whole
 * app: fetching the list, fetching its ids, and adding and removing an item.
 */
package com.vallaren.adidas.kz.di

import com.vallaren.adidas.kz.data.datasources.remote.wishlist.WishListRemoteDataSource
import com.vallaren.adidas.kz.data.datasources.remote.wishlist.WishListRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.repositories.WishListRepositoryImpl
import com.vallaren.adidas.kz.domain.repositories.WishListRepository
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.wishlist.RemoveItemWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.RemoveItemWishListUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The wishlist and its cached product ids.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class WishListModule {

    /**
     * Callers see only the interface; Dagger must be able to construct the Impl.
     */
    @Binds
    abstract fun bindWishListRemoteDataSource(wishListRemoteDataSourceImpl: WishListRemoteDataSourceImpl): WishListRemoteDataSource

    /**
     * Unscoped here; a shared repository needs a scope on WishListRepositoryImpl itself.
     */
    @Binds
    abstract fun bindWishListRepository(wishListRepositoryImpl: WishListRepositoryImpl): WishListRepository

    /**
     * Full wishlist fetch.
     */
    @Binds
    abstract fun bindFetchWishListUseCase(fetchWishListUseCaseImpl: FetchWishListUseCaseImpl): FetchWishListUseCase

    /**
     * The ids fetch is spelled Wishlist with a lower-case l, unlike the other names, and injecting
     * it needs that exact spelling.
     */
    @Binds
    abstract fun bindFetchWishlistIdsUseCase(fetchWishlistIdsUseCaseImpl: FetchWishlistIdsUseCaseImpl): FetchWishlistIdsUseCase

    /**
     * Add and remove match WishListService's two POST calls by name.
     */
    @Binds
    abstract fun bindAddItemWishListUseCase(addItemWishListUseCaseImpl: AddItemWishListUseCaseImpl): AddItemWishListUseCase

    @Binds
    abstract fun bindRemoveItemWishListUseCase(removeItemWishListUseCaseImpl: RemoveItemWishListUseCaseImpl): RemoveItemWishListUseCase
}
