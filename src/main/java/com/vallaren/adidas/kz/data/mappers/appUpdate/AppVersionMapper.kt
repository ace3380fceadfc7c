/*
 * Maps one app version model to its domain entity, passing name, code and type across unchanged; a
 * null model gives null.
 */
package com.vallaren.adidas.kz.data.mappers.appUpdate

import com.vallaren.adidas.kz.data.models.appUpdate.AppVersionModel
import com.vallaren.adidas.kz.domain.entities.appUpdate.AppVersionEntity
import javax.inject.Inject

class AppVersionMapper @Inject constructor() {

    fun toEntity(content: AppVersionModel?): AppVersionEntity? {
        return content?.let {
            return AppVersionEntity(
                versionName = it.versionName,
                versionCode = it.versionCode,
                type = it.type
            )
        }
    }
}
