package com.vallaren.adidas.kz.di

import com.google.gson.Gson
import com.vallaren.adidas.kz.data.net.ApiHeadersInterceptor
import com.vallaren.adidas.kz.data.net.ApiHostInterceptor
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    const val API_URL = "https://mobile-api.example/v3/"
    val apiHosts = setOf("mobile-api.example", "mobile-catalog.example")

    /**
     * A system property with a base URL; when set, the API hosts' requests go there as
     * <base>/<host>/<path> (the shop API stand-in), when unset to the hosts themselves.
     */
    const val API_URL_SETTING = "shop.api.url"

    @Singleton
    @Provides
    fun provideGson(): Gson = Gson()

    /**
     * Redirects are not followed: a moved product comes back as 301/302 with its new address.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(preferencesRepository: PreferencesRepository): OkHttpClient =
        OkHttpClient.Builder()
            .followRedirects(false)
            .addInterceptor(ApiHeadersInterceptor(preferencesRepository))
            .apply {
                System.getProperty(API_URL_SETTING)?.let { addInterceptor(ApiHostInterceptor(apiHosts, it.toHttpUrl())) }
            }
            .build()

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(API_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
}
