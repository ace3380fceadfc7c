package com.vallaren.adidas.kz.presentation.views.adiformview

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.delivery.StreetItemEntity
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetDeliveryTypeUseCase
import com.vallaren.adidas.kz.domain.usecases.delivery.GetStreetsParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetStreetsUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The street picker of a form. Streets are looked up by the city's ref id, which the chosen
 * delivery type of the city carries, so that type is fetched first.
 */
@HiltViewModel
class AdiFormStreetsViewModel @Inject constructor(
    application: Application,
    private val getStreetsUseCase: GetStreetsUseCase,
    private val getDeliveryTypeUseCase: GetDeliveryTypeUseCase
) : BaseViewModel(application) {

    private val _streets = MutableLiveData<List<StreetItemEntity>>()
    val streets: LiveData<List<StreetItemEntity>> = _streets

    private val _searchString = MutableLiveData("")
    val searchString: LiveData<String> = _searchString

    private var deliveryTypeId = ""
    private var cityRefId: String? = null
    private var page = 1
    private var pageCount = 1
    private var job: Job? = null

    /**
     * Starts the list for the city's delivery type from the first page.
     */
    fun fetchStreets(cityId: String, deliveryTypeId: String) {
        job?.cancel()
        this.deliveryTypeId = deliveryTypeId
        cityRefId = null
        job = viewModelScope.launch {
            setScreenState(ScreenState.LOADING)
            val response = withContext(Dispatchers.IO) {
                getDeliveryTypeUseCase.call(GetDeliveryTypeParams(cityId))
            }
            if (response.data == null) {
                setErrorState(response.error?.code)
                return@launch
            }
            cityRefId = response.data?.data?.find { it.uuid == deliveryTypeId }?.cityRefId
            // A delivery type the city doesn't have has no streets.
            if (cityRefId == null) {
                _streets.value = listOf()
                setScreenState(ScreenState.NORMAL)
                return@launch
            }
            page = 1
            loadPage()
        }
    }

    /**
     * A new search string starts again from the first page.
     */
    fun setSearchString(value: String) {
        _searchString.value = value
        if (cityRefId == null) return
        job?.cancel()
        page = 1
        job = viewModelScope.launch { loadPage() }
    }

    /**
     * Does nothing on the last page or while a page is loading.
     */
    fun fetchNextPage() {
        if (cityRefId == null || page >= pageCount || job?.isActive == true) return
        page += 1
        job = viewModelScope.launch { loadPage() }
    }

    private suspend fun loadPage() {
        val firstPage = page == 1
        if (firstPage) setScreenState(ScreenState.LOADING)
        val response = withContext(Dispatchers.IO) {
            getStreetsUseCase.call(
                GetStreetsParams(_searchString.value ?: "", page, cityRefId ?: "", deliveryTypeId)
            )
        }
        val data = response.data
        if (data != null) {
            pageCount = data.meta?.pageCount ?: page
            val streets = data.data ?: listOf()
            _streets.value = if (firstPage) streets else (_streets.value ?: listOf()) + streets
            setScreenState(ScreenState.NORMAL)
        } else {
            setErrorState(response.error?.code)
        }
    }
}
