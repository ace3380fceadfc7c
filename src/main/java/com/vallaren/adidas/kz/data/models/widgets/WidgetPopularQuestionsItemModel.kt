/*
 * Holds one popular question: its title and its link.
 */
package com.vallaren.adidas.kz.data.models.widgets

data class WidgetPopularQuestionsItemModel(
    val title: String?,
    val link: String?
)
