/*
 * Fetches and saves forms through the remote source. Fetching sends the form type, a body of
 * fields and an optional query id, then maps the answer into a FormsEntity. Saving skips the
 * mapper and returns whatever wrapper the source builds for the requested class.
 */
package com.vallaren.adidas.kz.data.repositories

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.data.datasources.remote.forms.FormsRemoteDataSource
import com.vallaren.adidas.kz.data.mappers.forms.FormsMapper
import com.vallaren.adidas.kz.domain.entities.forms.FormsEntity
import com.vallaren.adidas.kz.domain.repositories.FormsRepository
import javax.inject.Inject
import kotlin.reflect.KClass

class FormsRepositoryImpl @Inject constructor(
    private val remoteDataSource: FormsRemoteDataSource,
    private val formsMapper: FormsMapper
) : FormsRepository {

    /**
     * Body values and queryId may be null; both reach the source unchanged.
     */
    override suspend fun fetchForms(
        formType: String,
        body: Map<String, Any?>,
        queryId: Int?
    ): ResultWrapper<FormsEntity> {
        val wrapper = remoteDataSource.fetchForm(formType, body, queryId)
        return ResultWrapper(
            formsMapper.toEntity(wrapper.data),
            wrapper.error
        )
    }

    /**
     * The answer is read straight into the caller's class, so no mapper is involved.
     */
    override suspend fun <T : Any> saveForm(
        type: KClass<T>,
        method: String,
        action: String,
        body: Map<String, Any?>,
        query: Int?
    ): ResultWrapper<T> =
        remoteDataSource.saveForm(type.java, method, action, body, query)
}
