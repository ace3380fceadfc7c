/*
 * Contract for loading the help items as a list in a ResultWrapper.
 */
package com.vallaren.adidas.kz.domain.usecases.help

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.help.HelpItemEntity

interface FetchHelpUseCase {
    suspend fun call(): ResultWrapper<List<HelpItemEntity>>
}
