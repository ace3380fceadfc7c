/*
 * Declares suspend calls that fetch a form by its type, with a body map and an optional query id,
 * and that save a form.
 */
package com.vallaren.adidas.kz.domain.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.forms.FormsEntity
import kotlin.reflect.KClass

interface FormsRepository {
    suspend fun fetchForms(
        formType: String,
        body: Map<String, Any?>,
        queryId: Int?
    ): ResultWrapper<FormsEntity>

    /**
     * The KClass argument sets the type that the saved result is returned as.
     */
    suspend fun <T : Any> saveForm(
        type: KClass<T>,
        method: String,
        action: String,
        body: Map<String, Any?>,
        query: Int?
    ): ResultWrapper<T>
}
