/*
 * One announced version: its name, numeric code and type, each nullable.
 */
package com.vallaren.adidas.kz.domain.entities.appUpdate

data class AppVersionEntity(
    val versionName: String?,
    val versionCode: Int?,
    val type: String?
)
