/*
 * Holds one schedule entry: a day, a name, and start and end times, all as nullable strings.
 */
package com.vallaren.adidas.kz.domain.entities.delivery

data class WarehouseScheduleEntity(
    val day: String?,
    val name: String?,
    val endTime: String?,
    val startTime: String?
)
