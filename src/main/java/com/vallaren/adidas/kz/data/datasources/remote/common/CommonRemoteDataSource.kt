package com.vallaren.adidas.kz.data.datasources.remote.common

interface CommonRemoteDataSource {
    /**
     * The answer's body as text; an empty string when the request fails.
     */
    suspend fun request(url: String): String
}
