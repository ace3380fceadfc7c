/*
 * Contract exposing whether a user is logged in, as observable LiveData.
 */
package com.vallaren.adidas.kz.domain.usecases.profile

import androidx.lifecycle.LiveData

interface CheckLoggedUserUseCase {
    fun call(): LiveData<Boolean>
}
