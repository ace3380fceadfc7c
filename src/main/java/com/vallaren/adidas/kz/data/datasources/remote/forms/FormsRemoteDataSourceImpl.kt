/*
 * Fetches a form definition and saves a filled form through FormsService. Both calls share
 * jsonBody for the outgoing body and formConvertor for the incoming text. fetchForm is addressed
 * by formType, while saveForm is addressed by the action path, so a caller first fetches a form
 * and then saves to the action it reports.
 */
package com.vallaren.adidas.kz.data.datasources.remote.forms

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.convertors.FormConvertor
import com.vallaren.adidas.kz.data.models.forms.FormModel
import com.vallaren.adidas.kz.data.net.ApiService
import com.vallaren.adidas.kz.data.services.forms.FormsService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * Bodies go out as JSON objects; answers come back raw and are read by the FormConvertor. The
 * form's method has no counterpart in FormsService, which saves with POST.
 */
class FormsRemoteDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val formConvertor: FormConvertor
) : FormsRemoteDataSource {

    /**
     * A null response body becomes a null string, and convertJsonToModel receives that null as
     * well.
     */
    override suspend fun fetchForm(
        formType: String,
        body: Map<String, Any?>,
        id: Int?
    ): ResultWrapper<FormModel> =
        apiService.call(
            FormsService::class.java,
            { formConvertor.convertJsonToModel(it?.string()) },
            { formsService ->
                formsService.fetchForm(formType, id, jsonBody(body))
            }
        )

    /**
     * type lets the caller choose the class that convertStringToObject builds from the answer. For
     * example, passing EmptyModel's class yields a ResultWrapper<EmptyModel>. The id is sent
     * alongside the action.
     */
    override suspend fun <T> saveForm(
        type: Class<T>,
        method: String,
        action: String,
        body: Map<String, Any?>,
        id: Int?
    ): ResultWrapper<T> =
        apiService.call(
            FormsService::class.java,
            { formConvertor.convertStringToObject(it?.string(), type) },
            { formsService ->
                formsService.saveForm(action, id, jsonBody(body))
            }
        )

    /**
     * The cast is unchecked, so entries with null values still reach convertMapToString. The
     * result is sent as JSON in UTF-8.
     */
    @Suppress("UNCHECKED_CAST")
    private fun jsonBody(body: Map<String, Any?>): RequestBody =
        formConvertor.convertMapToString(body as Map<String, Any>)
            .toRequestBody("application/json; charset=utf-8".toMediaType())
}
