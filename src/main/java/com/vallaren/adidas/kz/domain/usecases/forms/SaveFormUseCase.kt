package com.vallaren.adidas.kz.domain.usecases.forms

import com.vallaren.adidas.kz.common.ResultWrapper
import kotlin.reflect.KClass

interface SaveFormUseCase {
    /**
     * The answer is read into responseType.
     */
    suspend fun <T : Any> call(responseType: KClass<T>, params: SaveFormParams): ResultWrapper<T>
}
