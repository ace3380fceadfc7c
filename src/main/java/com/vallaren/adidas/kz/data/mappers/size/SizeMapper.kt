/*
 * Maps a nullable SizeModel to a SizeEntity, copying the order quantity limits, id, title,
 * availability and balance directly and converting its hint list through HintMapper.
 */
package com.vallaren.adidas.kz.data.mappers.size

import com.vallaren.adidas.kz.data.models.size.SizeModel
import com.vallaren.adidas.kz.domain.entities.size.SizeEntity

import javax.inject.Inject

/**
 * Класс мапера документа размера
 */
class SizeMapper @Inject constructor(
    private val hintMapper: HintMapper
) {

    /**
     * Null hints are skipped by mapNotNull, so three hints with one null yield two entities; a
     * null hints list is kept as null.
     */
    fun toEntity(content: SizeModel?): SizeEntity? {
        return content?.let {
            SizeEntity(
                content.minOrderQuantity,
                content.id,
                content.maxOrderQuantity,
                content.title,
                content.isAvailable,
                content.hints?.mapNotNull { hintMapper.toEntity(it) },
                content.balance
            )
        }
    }
}
