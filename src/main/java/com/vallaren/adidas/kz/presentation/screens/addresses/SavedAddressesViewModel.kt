/*
 * Loads the user's saved addresses on the IO dispatcher and publishes them through LiveData,
 * marking the screen LOADING during the request and NORMAL afterwards. Each fetchAddresses call
 * starts a new request and overwrites the list only on success.
 */
package com.vallaren.adidas.kz.presentation.screens.addresses

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.address.AddressEntity
import com.vallaren.adidas.kz.domain.usecases.address.FetchAddressesParams
import com.vallaren.adidas.kz.domain.usecases.address.FetchAddressesUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SavedAddressesViewModel @Inject constructor(
    application: Application,
    private val fetchAddressesUseCase: FetchAddressesUseCase
) : BaseViewModel(application) {

    /**
     * The mutable list is private; observers read it through the read-only addresses property.
     */
    private val _addresses = MutableLiveData<List<AddressEntity>>()
    val addresses: LiveData<List<AddressEntity>> = _addresses

    fun fetchAddresses() {
        setScreenState(ScreenState.LOADING)
        viewModelScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    return@withContext fetchAddressesUseCase.call(
                        FetchAddressesParams()
                    ).data
                }
                // A null result is published as an empty list, so observers never receive null
                // from a successful call.
                _addresses.setValue(data ?: emptyList())
                setScreenState(ScreenState.NORMAL)
            } catch (e: Exception) {
                // On failure the previously published list stays as it was, and only the loading
                // state is cleared.
                setScreenState(ScreenState.NORMAL)
            }
        }
    }

}
