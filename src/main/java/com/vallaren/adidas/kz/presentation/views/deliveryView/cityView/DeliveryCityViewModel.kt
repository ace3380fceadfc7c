/*
 * Loads cities page by page for the current search text into LiveData. A restart (fetchCities or
 * setSearchString) reloads page one and replaces the list; fetchNextPage appends the next page.
 */
package com.vallaren.adidas.kz.presentation.views.deliveryView.cityView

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Paged city search for the checkout's city step.
 */
@HiltViewModel
class DeliveryCityViewModel @Inject constructor(
    application: Application,
    private val getCitiesUseCase: GetCitiesUseCase
) : BaseViewModel(application) {

    private val _cities = MutableLiveData<List<CityItemEntity>>()
    val cities: LiveData<List<CityItemEntity>> = _cities

    private val _searchString = MutableLiveData("")
    val searchString: LiveData<String> = _searchString

    /**
     * page is the last requested page; pageCount comes from the latest response and stays 1 until
     * one arrives.
     */
    private var page = 1
    private var pageCount = 1
    /**
     * Bumped by each replacing load; a response whose captured value no longer matches is dropped.
     */
    private var generation = 0

    fun fetchCities() {
        page = 1
        load(replace = true)
    }

    fun setSearchString(value: String) {
        _searchString.value = value
        fetchCities()
    }

    fun fetchNextPage() {
        // With pageCount 3, calls move page to 2 and then 3; later calls return at once.
        if (page >= pageCount) return
        page++
        load(replace = false)
    }

    private fun load(replace: Boolean) {
        val requestedPage = page
        val search = _searchString.value ?: ""
        if (replace) generation++
        val requestGeneration = generation
        viewModelScope.launch {
            // Only a fresh search shows the loading state; appending keeps the current list
            // visible.
            if (replace) setScreenState(ScreenState.LOADING)
            val result = withContext(Dispatchers.IO) {
                getCitiesUseCase.call(GetCitiesParams(search, requestedPage))
            }
            // A newer fetchCities or setSearchString started meanwhile, so this result belongs to
            // an old search.
            if (requestGeneration != generation) return@launch
            if (result.error != null) {
                setErrorState(result.error?.code)
                return@launch
            }
            pageCount = result.data?.meta?.pageCount ?: 1
            val loaded = result.data?.data ?: emptyList()
            // Missing data counts as empty: a restart then clears the list, and an append adds
            // nothing.
            _cities.value = if (replace) loaded else (_cities.value ?: emptyList()) + loaded
            setScreenState(ScreenState.NORMAL)
        }
    }
}
