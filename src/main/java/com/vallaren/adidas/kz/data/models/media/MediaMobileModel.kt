/*
 * Gson maps the JSON keys "1x" and "2x" onto the1X and the2X, both nullable strings.
 */
package com.vallaren.adidas.kz.data.models.media

import com.google.gson.annotations.SerializedName

data class MediaMobileModel(
    @SerializedName("1x")
    val the1X: String?,
    @SerializedName("2x")
    val the2X: String?
)
