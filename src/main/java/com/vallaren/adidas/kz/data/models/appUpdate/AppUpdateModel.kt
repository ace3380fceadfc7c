package com.vallaren.adidas.kz.data.models.appUpdate

/**
 * The app versions that the API announces, newest first or in any order.
 */
data class AppUpdateModel(
    val versions: List<AppVersionModel>?
)
