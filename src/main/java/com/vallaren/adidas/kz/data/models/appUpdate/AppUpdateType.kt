package com.vallaren.adidas.kz.data.models.appUpdate

/**
 * hard: the app can't be used before updating; soft: the update may be put off.
 */
enum class AppUpdateType(val type: String) {
    hard("hard"),
    soft("soft")
}
