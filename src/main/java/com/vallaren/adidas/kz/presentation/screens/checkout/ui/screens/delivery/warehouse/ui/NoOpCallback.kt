package com.vallaren.adidas.kz.presentation.screens.checkout.ui.screens.delivery.warehouse.ui

/**
 * Константа для пустого колбэка
 */
private val NoOpCallback: () -> Unit = {}
