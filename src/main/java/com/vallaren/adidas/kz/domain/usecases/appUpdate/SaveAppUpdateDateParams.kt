/*
 * The time to store, in milliseconds, as FetchAppUpdateDateUseCase reads it.
 */
package com.vallaren.adidas.kz.domain.usecases.appUpdate

data class SaveAppUpdateDateParams(
    val date: Long
)
