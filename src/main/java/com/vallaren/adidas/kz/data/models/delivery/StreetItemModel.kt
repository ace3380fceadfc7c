/*
 * One street entry, with a nullable reference, title and type that cannot be reassigned.
 */
package com.vallaren.adidas.kz.data.models.delivery

data class StreetItemModel(val ref: String?, val title: String?, val type: String?)
