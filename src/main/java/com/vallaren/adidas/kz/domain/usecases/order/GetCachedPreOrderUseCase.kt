package com.vallaren.adidas.kz.domain.usecases.order

import androidx.lifecycle.LiveData
import com.vallaren.adidas.kz.domain.entities.order.PreOrderEntity

interface GetCachedPreOrderUseCase {
    /**
     * The cached pre-order as LiveData; its value stays null until a pre-order has been fetched.
     */
    fun call(): LiveData<PreOrderEntity>
}
