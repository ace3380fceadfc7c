/*
 * Holds two nullable strings for mobile media, named the1X and the2X.
 */
package com.vallaren.adidas.kz.domain.entities.media

data class MediaMobileEntity(
        val the1X: String?,
        val the2X: String?
)
