/*
 * Groups a titled help section with an optional image and a nullable list of question entries.
 */
package com.vallaren.adidas.kz.domain.entities.help

import com.vallaren.adidas.kz.domain.entities.media.MediaEntity

data class HelpItemEntity(
    val title: String?,
    val image: MediaEntity?,
    val items: List<HelpItemQuestionEntity>?
)
