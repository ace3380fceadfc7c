/*
 * Wraps a single nullable id string and holds no other field.
 */
package com.vallaren.adidas.kz.domain.entities.imageid

data class ImageIdEntity(
    val id: String?
)
