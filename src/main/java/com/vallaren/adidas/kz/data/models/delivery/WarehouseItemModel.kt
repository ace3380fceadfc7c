/*
 * One warehouse record whose location sits in a nested coordinate model.
 */
package com.vallaren.adidas.kz.data.models.delivery

import com.google.gson.annotations.SerializedName

/**
 * Only schedule and rawSchedule can be reassigned; rawSchedule is read from the "raw_schedule"
 * key.
 */
data class WarehouseItemModel(
    val ref: String?,
    val cityRefId: String?,
    val title: String?,
    val number: String?,
    val branch: String?,
    val address: String?,
    val coordinates: WarehouseCoordinateModel?,
    var schedule: MutableList<WarehouseScheduleModel>?,
    @SerializedName("raw_schedule")
    var rawSchedule: String?
)
