/*
 * Describes one warehouse by references, address, coordinates and a list of schedule entries; only
 * rawSchedule can be reassigned after construction.
 */
package com.vallaren.adidas.kz.domain.entities.delivery

data class WarehouseItemEntity(
    val ref: String?,
    val cityRefId: String?,
    val title: String?,
    val number: String?,
    val branch: String?,
    val address: String?,
    val coordinates: WarehouseCoordinateEntity?,
    val schedule: List<WarehouseScheduleEntity>?,
    var rawSchedule: String?
)
