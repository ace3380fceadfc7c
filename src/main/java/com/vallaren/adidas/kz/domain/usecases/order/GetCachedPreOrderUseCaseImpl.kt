package com.vallaren.adidas.kz.domain.usecases.order

import androidx.lifecycle.LiveData
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity
import com.vallaren.adidas.kz.domain.repositories.PreferencesRepository
import javax.inject.Inject

class GetCachedPreOrderUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : GetCachedPreOrderUseCase {

    /**
     * The callers hold it as LiveData<PreOrderEntity>; the preferences declare the value nullable
     * (it is null before the first fetch), hence the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): LiveData<PreOrderEntity> {
        return preferencesRepository.preOrderObject as LiveData<PreOrderEntity>
    }
}
