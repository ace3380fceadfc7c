package com.vallaren.adidas.kz.data.services.wishlist

import com.vallaren.adidas.kz.data.models.empty.EmptyModel
import com.vallaren.adidas.kz.data.models.wishlist.WishListModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The wishlist of the customer whose API key the request carries. ids are product ids.
 */
interface WishListService {

    @GET("wishlist")
    suspend fun fetchWishList(): Response<WishListModel>

    @POST("wishlist/add")
    suspend fun addItemToWishlist(@Query("id") id: Int): Response<List<EmptyModel>>

    @POST("wishlist/remove")
    suspend fun removeItemFromWishlist(@Query("id") id: Int): Response<List<EmptyModel>>

}
