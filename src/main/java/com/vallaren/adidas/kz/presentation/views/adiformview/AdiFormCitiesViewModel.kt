package com.vallaren.adidas.kz.presentation.views.adiformview

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.delivery.CityItemEntity
import com.vallaren.adidas.kz.domain.usecases.delivery.GetCitiesParams
import com.vallaren.adidas.kz.domain.usecases.delivery.GetCitiesUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The city picker of a form: the cities whose title holds the search string, a page at a time.
 */
@HiltViewModel
class AdiFormCitiesViewModel @Inject constructor(
    application: Application,
    private val getCitiesUseCase: GetCitiesUseCase
) : BaseViewModel(application) {

    private val _cities = MutableLiveData<List<CityItemEntity>>()
    val cities: LiveData<List<CityItemEntity>> = _cities

    private val _searchString = MutableLiveData("")
    val searchString: LiveData<String> = _searchString

    private var page = 1
    private var pageCount = 1
    private var job: Job? = null

    /**
     * A new search string starts again from the first page.
     */
    fun setSearchString(value: String) {
        _searchString.value = value
        fetchCities()
    }

    fun fetchCities() {
        page = 1
        load()
    }

    /**
     * Does nothing on the last page or while a page is loading.
     */
    fun fetchNextPage() {
        if (page >= pageCount || job?.isActive == true) return
        page += 1
        load()
    }

    private fun load() {
        val firstPage = page == 1
        // A later search replaces the request of an earlier one, so its answer can't overwrite
        // the newer list.
        job?.cancel()
        job = viewModelScope.launch {
            if (firstPage) setScreenState(ScreenState.LOADING)
            val response = withContext(Dispatchers.IO) {
                getCitiesUseCase.call(GetCitiesParams(_searchString.value ?: "", page))
            }
            val data = response.data
            if (data != null) {
                pageCount = data.meta?.pageCount ?: page
                val cities = data.data ?: listOf()
                _cities.value = if (firstPage) cities else (_cities.value ?: listOf()) + cities
                setScreenState(ScreenState.NORMAL)
            } else {
                setErrorState(response.error?.code)
            }
        }
    }
}
