/*
 * Converts one help section model into HelpItemEntity. The image goes through MediaMapper, and
 * each question keeps only its title and link.
 */
package com.vallaren.adidas.kz.data.mappers.help

import com.vallaren.adidas.kz.data.mappers.media.MediaMapper
import com.vallaren.adidas.kz.data.models.help.HelpItemModel
import com.vallaren.adidas.kz.domain.entities.help.HelpItemEntity
import com.vallaren.adidas.kz.domain.entities.help.HelpItemQuestionEntity
import javax.inject.Inject

class HelpItemMapper @Inject constructor(
    private val mediaMapper: MediaMapper
) {
    /**
     * Null in gives null out. A null question list stays null; null questions are dropped.
     */
    fun toEntity(content: HelpItemModel?): HelpItemEntity? {
        // A section with three questions, one of them null, yields two HelpItemQuestionEntity
        // entries in the original order.
        return content?.let {
            HelpItemEntity(
                title = it.title,
                image = mediaMapper.toEntity(it.image),
                items = it.items?.mapNotNull { question ->
                    question?.let { q -> HelpItemQuestionEntity(title = q.title, link = q.link) }
                }
            )
        }
    }
}
