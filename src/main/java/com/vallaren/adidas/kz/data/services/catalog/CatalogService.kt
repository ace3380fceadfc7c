/*
 * Retrofit endpoints for catalog listings and product details. They use absolute URLs, so they
 * bypass the configured base URL. The two catalog overloads share one path template and one
 * default expand set: one sends arbitrary filter parameters, the other a search string. Catalog
 * responses come back as a raw ResponseBody for the caller to parse, while product details are
 * converted to ProductItemModel.
 */
package com.vallaren.adidas.kz.data.services.catalog

import com.vallaren.adidas.kz.data.models.product.ProductItemModel
import com.vallaren.adidas.kz.data.net.ProductExpand
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CatalogService {

    /**
     * path is inserted unencoded, so a value such as /men/shoes keeps its slashes; each params
     * entry becomes its own query parameter, and key defaults to nine ProductExpand entries.
     */
    @GET("https://mobile-catalog.example/v1/catalog{path}")
    suspend fun fetchCatalog(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("expand") key: String = ProductExpand.toString(
            ProductExpand.links,
            ProductExpand.counts,
            ProductExpand.attributes,
            ProductExpand.products,
            ProductExpand.productsImagesMainList,
            ProductExpand.productsBaseInfo,
            ProductExpand.productsColorsImagesMainList,
            ProductExpand.productsColorsBaseInfo,
            ProductExpand.productsSizes
        )
    ): Response<ResponseBody>

    /**
     * In the search variant, the text goes out as the s query parameter instead of the filter map.
     */
    @GET("https://mobile-catalog.example/v1/catalog{path}")
    suspend fun fetchCatalog(
        @Path("path", encoded = true) path: String,
        @Query("s") search: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("expand") key: String = ProductExpand.toString(
            ProductExpand.links,
            ProductExpand.counts,
            ProductExpand.attributes,
            ProductExpand.products,
            ProductExpand.productsImagesMainList,
            ProductExpand.productsBaseInfo,
            ProductExpand.productsColorsImagesMainList,
            ProductExpand.productsColorsBaseInfo,
            ProductExpand.productsSizes
        )
    ): Response<ResponseBody>

    /**
     * productUrl is also unencoded; the default expand asks for seven detail groups, none of which
     * shares a name with the catalog set.
     */
    @GET("https://mobile-catalog.example/v1/product{productUrl}")
    suspend fun fetchProduct(
        @Path("productUrl", encoded = true) productUrl: String,
        @Query("expand") key: String = ProductExpand.toString(
            ProductExpand.imagesFullList,
            ProductExpand.about,
            ProductExpand.sizes,
            ProductExpand.description,
            ProductExpand.careInstructions,
            ProductExpand.baseInfo,
            ProductExpand.colorsImagesMainList
        )
    ): Response<ProductItemModel>

}
