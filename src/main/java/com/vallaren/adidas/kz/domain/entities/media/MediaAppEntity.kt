/*
 * Holds nullable image and video strings for the app variant of a media source.
 */
package com.vallaren.adidas.kz.domain.entities.media

data class MediaAppEntity(
        val image: String?,
        val video: String?)
