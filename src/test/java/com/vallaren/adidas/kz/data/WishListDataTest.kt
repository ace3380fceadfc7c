package com.vallaren.adidas.kz.data

import android.os.Looper
import com.vallaren.adidas.kz.common.ErrorCode
import com.vallaren.adidas.kz.data.datasources.remote.wishlist.WishListRemoteDataSourceImpl
import com.vallaren.adidas.kz.data.mappers.wishlist.WishListMapper
import com.vallaren.adidas.kz.data.repositories.WishListRepositoryImpl
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.wishlist.RemoveItemWishListUseCaseImpl
import com.vallaren.adidas.kz.domain.usecases.wishlist.WishListItemParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WishListDataTest {

    private val data = StandInData()
    private val repository = WishListRepositoryImpl(
        WishListRemoteDataSourceImpl(data.apiService),
        WishListMapper(data.productItemMapper)
    )
    private val fetchWishList = FetchWishListUseCaseImpl(repository, data.preferences)
    private val addItem = AddItemWishListUseCaseImpl(repository, fetchWishList)
    private val removeItem = RemoveItemWishListUseCaseImpl(repository, fetchWishList)
    /**
     * ids is fetched once per test instance, before any item is added, and read later through its
     * value.
     */
    private val ids = FetchWishlistIdsUseCaseImpl(data.preferences).call()

    @After
    fun tearDown() = data.shutdown()

    /**
     * Runs the main looper's due messages before reading, so a change posted to the main thread is
     * in value. The result may be null, as the return type allows.
     */
    private fun cachedIds(): Set<Int>? {
        shadowOf(Looper.getMainLooper()).idle()
        return ids.value
    }

    @Test
    fun `products added by a guest come back in the list and in the cached ids`() = runBlocking {
        addItem.call(WishListItemParams(202))
        // the guest key handed out with the first answer keeps the same list
        assertTrue(data.preferences.xApiKey!!.startsWith("guest-"))
        addItem.call(WishListItemParams(101))

        val wishList = fetchWishList.call().data!!
        assertEquals(2, wishList.count)
        // The list comes back as 101 then 202, even though 202 was added first.
        assertEquals(listOf(101, 202), wishList.products?.map { it.id })
        assertEquals(setOf(101, 202), cachedIds())

        removeItem.call(WishListItemParams(202))
        assertEquals(setOf(101), cachedIds())

        val unknown = addItem.call(WishListItemParams(999)).error!!
        assertEquals(ErrorCode.unprocessableEntity, unknown.code)
        assertEquals(setOf(101), cachedIds())
    }
}
