/*
 * Loads help items with one parameterless call to the help repository.
 */
package com.vallaren.adidas.kz.domain.usecases.help

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.help.HelpItemEntity
import com.vallaren.adidas.kz.domain.repositories.HelpRepository
import javax.inject.Inject

class FetchHelpUseCaseImpl @Inject constructor(
    private val helpRepository: HelpRepository
) : FetchHelpUseCase {

    override suspend fun call(): ResultWrapper<List<HelpItemEntity>> {
        // The wrapped list comes back unchanged.
        return helpRepository.fetchHelp()
    }
}
