/*
 * Turns an app-update model into its domain entity and hands each version to AppVersionMapper.
 */
package com.vallaren.adidas.kz.data.mappers.appUpdate

import com.vallaren.adidas.kz.data.models.appUpdate.AppUpdateModel
import com.vallaren.adidas.kz.domain.entities.appUpdate.AppUpdateEntity
import javax.inject.Inject

class AppUpdateMapper @Inject constructor(
    private val appVersionMapper: AppVersionMapper
) {

    fun toEntity(content: AppUpdateModel?): AppUpdateEntity? {
        return content?.let {
            // Versions that map to null are dropped, so [v1, null, v2] yields two entities, and a
            // null versions list stays null.
            return AppUpdateEntity(
                versions = it.versions?.map { version ->
                    appVersionMapper.toEntity(version)
                }?.mapNotNull { version ->
                    version
                }
            )
        }
    }
}
