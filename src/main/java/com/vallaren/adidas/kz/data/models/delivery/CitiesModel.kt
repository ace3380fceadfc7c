/*
 * Wraps a page of city records, with the "_meta" JSON block read by Gson into meta.
 */
package com.vallaren.adidas.kz.data.models.delivery

import com.google.gson.annotations.SerializedName
import com.vallaren.adidas.kz.data.models.counts.CountsModel

data class CitiesModel(
    val data: MutableList<CityItemModel>?,
    @SerializedName("_meta")
    val meta: CountsModel?
)
