package com.vallaren.adidas.kz.data.datasources.remote.forms

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.models.forms.FormModel

/**
 * Fetches a form definition and saves a form to the action path its definition names.
 */
interface FormsRemoteDataSource {
    suspend fun fetchForm(formType: String, body: Map<String, Any?>, id: Int?): ResultWrapper<FormModel>

    suspend fun <T> saveForm(
        type: Class<T>,
        method: String,
        action: String,
        body: Map<String, Any?>,
        id: Int?
    ): ResultWrapper<T>
}
