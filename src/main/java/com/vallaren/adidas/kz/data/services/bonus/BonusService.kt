/*
 * Retrofit endpoint that reads the user's bonus status from crm/status as a BonusModel.
 */
package com.vallaren.adidas.kz.data.services.bonus

import com.vallaren.adidas.kz.data.models.profile.BonusModel
import retrofit2.Response
import retrofit2.http.GET

interface BonusService {

    @GET("crm/status")
    suspend fun getBonus(): Response<BonusModel>

}
