/*
 * Groups popular question items under a title; the item list may be null.
 */
package com.vallaren.adidas.kz.data.models.widgets

data class WidgetPopularQuestionsModel(
    val title: String?,
    val items: List<WidgetPopularQuestionsItemModel>?
)
