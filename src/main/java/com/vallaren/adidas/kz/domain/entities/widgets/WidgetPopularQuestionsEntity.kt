/*
 * Groups a title with a nullable list of question items.
 */
package com.vallaren.adidas.kz.domain.entities.widgets

data class WidgetPopularQuestionsEntity(
    val title: String?,
    val items: List<WidgetPopularQuestionsItemEntity>?
)
