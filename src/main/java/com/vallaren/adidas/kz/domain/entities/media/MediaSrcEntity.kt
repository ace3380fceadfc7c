/*
 * Bundles optional mobile and app variants of one media source.
 */
package com.vallaren.adidas.kz.domain.entities.media

data class MediaSrcEntity(
        val mobile: MediaMobileEntity?,
        val app: MediaAppEntity?
)
