/*
 * Converts a metadata model into a domain entity by copying h1 and title unchanged.
 */
package com.vallaren.adidas.kz.data.mappers.metadata

import com.vallaren.adidas.kz.data.models.metadata.MetadataModel
import com.vallaren.adidas.kz.domain.entities.metadata.MetadataEntity
import javax.inject.Inject

class MetadataMapper @Inject constructor() {

    fun toEntity(content: MetadataModel?): MetadataEntity? {
        // A null model returns null instead of an entity with empty fields.
        return content?.let {
            MetadataEntity(
                h1 = content.h1,
                title = content.title
            )
        }
    }
}
