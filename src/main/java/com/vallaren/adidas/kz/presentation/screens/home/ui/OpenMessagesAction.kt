/*
 * Wraps the open-messages callback as a function object that forwards each call unchanged.
 */
package com.vallaren.adidas.kz.presentation.screens.home.ui

/**
 * Тривиальное делегирование открытия сообщений.
 */
internal class OpenMessagesAction(private val onOpenMessages: () -> Unit) : () -> Unit {
    override fun invoke() {
        onOpenMessages()
    }
}
