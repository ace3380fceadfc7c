package com.vallaren.adidas.kz.data.models.delivery

/**
 * One schedule line of a warehouse; times are plain strings and every field may be null.
 */
data class WarehouseScheduleModel(
    val day: String?,
    val name: String?,
    val endTime: String?,
    val startTime: String?
)
