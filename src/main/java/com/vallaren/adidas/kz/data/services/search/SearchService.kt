package com.vallaren.adidas.kz.data.services.search

import com.vallaren.adidas.kz.data.models.product.ProductsModel
import com.vallaren.adidas.kz.data.models.search.SearchModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchService {

    /**
     * The suggestions shown before anything is typed (popular searches).
     */
    @GET("search/suggester/customer")
    suspend fun fetchSearchCustomerSuggester(): Response<SearchModel>

    @GET("search/suggester")
    suspend fun fetchSearchSuggester(@Query("s") searchString: String): Response<SearchModel>

    /**
     * Products recommended for the text typed so far.
     */
    @GET("search/recommended")
    suspend fun fetchSearchSuggesterRecommended(@Query("s") searchString: String): Response<ProductsModel>

}
