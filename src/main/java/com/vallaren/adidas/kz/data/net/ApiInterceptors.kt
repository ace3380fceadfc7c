package com.vallaren.adidas.kz.data.net

import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

const val API_KEY_HEADER = "X-Api-Key"

/**
 * Sends the stored API key and the app language with every request, and keeps the key that the
 * API hands out (on sign-in or sign-up) for the calls after it.
 */
class ApiHeadersInterceptor(private val preferencesRepository: PreferencesRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            preferencesRepository.xApiKey?.takeIf { it.isNotEmpty() }?.let { header(API_KEY_HEADER, it) }
            preferencesRepository.appLanguage.takeIf { it.isNotEmpty() }?.let { header("Accept-Language", it) }
        }.build()
        val response = chain.proceed(request)
        response.header(API_KEY_HEADER)?.let { preferencesRepository.xApiKey = it }
        return response
    }
}

/**
 * Sends the requests for the API's hosts to another server, keeping their paths under its own
 * (the setting NetworkModule.API_URL_SETTING points them at the stand-in on this machine).
 */
class ApiHostInterceptor(private val hosts: Set<String>, private val target: HttpUrl) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host !in hosts) return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(target.scheme)
            .host(target.host)
            .port(target.port)
            .encodedPath(target.encodedPath.trimEnd('/') + "/" + request.url.host + request.url.encodedPath)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
