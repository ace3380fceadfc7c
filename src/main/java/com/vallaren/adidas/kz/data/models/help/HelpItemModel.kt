/*
 * Holds a help section with an optional title, an image and a nullable list of question entries.
 */
package com.vallaren.adidas.kz.data.models.help

import com.vallaren.adidas.kz.data.models.media.MediaModel

data class HelpItemModel(
    val title: String?,
    val image: MediaModel?,
    val items: List<HelpItemQuestionModel>?
)
