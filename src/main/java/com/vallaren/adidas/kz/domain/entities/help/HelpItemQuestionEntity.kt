/*
 * Pairs a help question's title with a link; both may be null.
 */
package com.vallaren.adidas.kz.domain.entities.help

data class HelpItemQuestionEntity(
    val title: String?,
    val link: String?
)
