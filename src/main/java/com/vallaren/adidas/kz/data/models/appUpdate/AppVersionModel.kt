package com.vallaren.adidas.kz.data.models.appUpdate

/**
 * type is one of AppUpdateType's values.
 */
data class AppVersionModel(
    val versionName: String?,
    val versionCode: Int?,
    val type: String?
)
