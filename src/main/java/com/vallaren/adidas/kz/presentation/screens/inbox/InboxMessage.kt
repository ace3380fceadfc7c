package com.vallaren.adidas.kz.presentation.screens.inbox

/**
 * One message of the inbox; link is the address it opens, if any.
 */
data class InboxMessage(
    val id: Int?,
    val title: String?,
    val text: String?,
    val link: String?,
    val date: String?
)
