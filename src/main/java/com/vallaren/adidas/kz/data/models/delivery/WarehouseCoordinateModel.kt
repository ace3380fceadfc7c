/*
 * Holds a warehouse location as latitude and longitude strings, so numeric use needs conversion
 * first.
 */
package com.vallaren.adidas.kz.data.models.delivery

data class WarehouseCoordinateModel(val latitude: String?, val longitude: String?)
