package com.vallaren.adidas.kz.presentation.screens.storeFinder

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.presentation.compositionLocals.LatandLong
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * What the store finder views share: the user's position, which the activity's location updates
 * bring. Only the first position is taken, so the list does not reload while the user moves.
 */
@HiltViewModel
open class BaseStoreFInderViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {

    private val _location = MutableLiveData<LatandLong?>(null)
    val location: LiveData<LatandLong?> = _location

    fun updateLocation(latLng: LatandLong?) {
        if (latLng == null || _location.value != null) return
        _location.value = latLng
        onLocation(latLng)
    }

    /** Called once, with the first position. */
    protected open fun onLocation(latLng: LatandLong) {}

    companion object {
        /** Search radius around the user, km */
        const val distance = 50
        const val itemsPerPage = 20
    }
}
