/*
 * Wraps the versions the API announces in one list, which may be null.
 */
package com.vallaren.adidas.kz.domain.entities.appUpdate

data class AppUpdateEntity(
    val versions: List<AppVersionEntity>?
)
