/*
 * Declares one suspend call that takes a URL and returns a plain string.
 */
package com.vallaren.adidas.kz.domain.repositories

interface CommonRepository {
    suspend fun request(url: String): String
}
