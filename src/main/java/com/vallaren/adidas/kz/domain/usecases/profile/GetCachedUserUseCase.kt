package com.vallaren.adidas.kz.domain.usecases.profile

import androidx.lifecycle.LiveData
import com.vallaren.adidas.kz.domain.entities.profile.UserEntity

/**
 * Not suspending: callers read it in property initializers.
 */
interface GetCachedUserUseCase {
    fun call(): LiveData<UserEntity>
}
