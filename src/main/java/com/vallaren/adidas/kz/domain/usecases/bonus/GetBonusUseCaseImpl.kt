/*
 * Takes no parameters and returns ProfileRepository.getBonus as it is. The bonus comes from the
 * profile repository, not from a separate bonus repository.
 */
package com.vallaren.adidas.kz.domain.usecases.bonus

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.profile.BonusEntity
import com.vallaren.adidas.kz.domain.repositories.ProfileRepository
import javax.inject.Inject

class GetBonusUseCaseImpl @Inject constructor(
    private val repository: ProfileRepository
) : GetBonusUseCase {

    override suspend fun call(): ResultWrapper<BonusEntity> {
        return repository.getBonus()
    }
}
