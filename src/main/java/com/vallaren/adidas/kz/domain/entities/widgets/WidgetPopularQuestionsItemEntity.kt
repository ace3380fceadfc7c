/*
 * One popular-questions entry: a title and a link, both null by default.
 */
package com.vallaren.adidas.kz.domain.entities.widgets

data class WidgetPopularQuestionsItemEntity(
    val title: String? = null,
    val link: String? = null
)
