/*
 * Two nullable strings, h1 and title; neither has a default, so both must be passed.
 */
package com.vallaren.adidas.kz.domain.entities.metadata

data class MetadataEntity(
    val h1: String?,
    val title: String?
)
