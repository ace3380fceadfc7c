/*
 * Defines shared "image" and "video" strings that name media kinds.
 */
package com.vallaren.adidas.kz.domain.entities.media

object MediaType {
    val image: String = "image"
    val video: String = "video"
}
