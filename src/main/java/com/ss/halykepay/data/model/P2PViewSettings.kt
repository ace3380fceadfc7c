package com.ss.halykepay.data.model

/**
 * Which optional controls the transfer screens show; null counts as off.
 */
data class P2PViewSettings(
    val checkboxSaveCardSender: Boolean?,
    val checkboxSaveCardReceiver: Boolean?,
    val notificationByEmail: Boolean?
)
