/*
 * Pairs a help question's title with a link string, and either one may be null.
 */
package com.vallaren.adidas.kz.data.models.help

data class HelpItemQuestionModel(
    val title: String?,
    val link: String?
)
