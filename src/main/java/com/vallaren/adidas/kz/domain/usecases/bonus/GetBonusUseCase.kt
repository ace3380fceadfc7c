/*
 * Loads the bonus figures: tier, points, progress and expiry.
 */
package com.vallaren.adidas.kz.domain.usecases.bonus

import com.vallaren.adidas.kz.common.ResultWrapper
import com.vallaren.adidas.kz.domain.entities.profile.BonusEntity

interface GetBonusUseCase {
    suspend fun call(): ResultWrapper<BonusEntity>
}
