/*
 * Holds the search state as LiveData: the typed text, the popular suggestions, the suggestions for
 * the current text, and its products. fetchSearchCustomerSuggester loads the popular list when
 * asked. setSearchString is meant to run on every change of the text. It debounces through one
 * searchJob, which it cancels before starting the next, so at most one request sequence is
 * pending. Network calls run on the IO dispatcher, and results are written on the main thread.
 */
package com.vallaren.adidas.kz.presentation.screens.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.SearchAnalytics
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.search.SearchEntity
import com.vallaren.adidas.kz.domain.usecases.search.FetchSearchCustomerSuggesterUseCase
import com.vallaren.adidas.kz.domain.usecases.search.FetchSearchRecommendedUseCase
import com.vallaren.adidas.kz.domain.usecases.search.FetchSearchSuggesterUseCase
import com.vallaren.adidas.kz.domain.usecases.search.SearchSuggesterParams
import com.vallaren.adidas.kz.domain.usecases.search.SearchSuggesterRecommendedParams
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The search screen: the popular searches before anything is typed, then the suggestions and the
 * products for the text typed, asked for once typing pauses.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    application: Application,
    private val fetchSearchCustomerSuggesterUseCase: FetchSearchCustomerSuggesterUseCase,
    private val fetchSearchSuggesterUseCase: FetchSearchSuggesterUseCase,
    private val fetchSearchRecommendedUseCase: FetchSearchRecommendedUseCase,
    val analytics: SearchAnalytics
) : BaseViewModel(application) {

    /**
     * Starts as an empty string rather than null, so the text field has a value before any input.
     */
    private val _searchString = MutableLiveData("")
    val searchString: LiveData<String> = _searchString

    /**
     * Null until fetchSearchCustomerSuggester returns; it becomes null again if a later fetch has
     * no data.
     */
    private val _searchCustomerSuggester = MutableLiveData<SearchEntity?>()
    val searchCustomerSuggester: LiveData<SearchEntity?> = _searchCustomerSuggester

    private val _searchSuggester = MutableLiveData<SearchEntity?>()
    val searchSuggester: LiveData<SearchEntity?> = _searchSuggester

    private val _searchListEntity = MutableLiveData<List<ProductItemEntity>?>()
    val searchListEntity: LiveData<List<ProductItemEntity>?> = _searchListEntity

    /**
     * The pending debounced search. Each new text cancels it before a new one is assigned.
     */
    private var searchJob: Job? = null

    fun fetchSearchCustomerSuggester() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { fetchSearchCustomerSuggesterUseCase.call() }
            _searchCustomerSuggester.value = result.data
        }
    }

    /**
     * Keeps the text typed; SEARCH_DELAY ms after the last change it asks for its suggestions and
     * products. An empty text clears them.
     */
    fun setSearchString(searchString: String) {
        _searchString.value = searchString
        // Cancelling first drops a request that is still waiting or in flight, so results for old
        // text cannot overwrite newer ones.
        searchJob?.cancel()
        // isBlank also treats text made only of spaces as empty. For example, "  " clears both
        // lists and sends no request.
        if (searchString.isBlank()) {
            _searchSuggester.value = null
            _searchListEntity.value = null
            return
        }
        searchJob = viewModelScope.launch {
            // Typing "run" quickly cancels the jobs for "r" and "ru" during this delay, so only
            // "run" is sent, 300 ms after the last key.
            delay(SEARCH_DELAY)
            val suggester = withContext(Dispatchers.IO) {
                fetchSearchSuggesterUseCase.call(SearchSuggesterParams(searchString))
            }
            // Suggestions are stored before the product request starts, so the two lists can
            // update a moment apart.
            _searchSuggester.value = suggester.data
            val recommended = withContext(Dispatchers.IO) {
                fetchSearchRecommendedUseCase.call(SearchSuggesterRecommendedParams(searchString))
            }
            // Only the products list of the response is kept. A response without data clears the
            // products.
            _searchListEntity.value = recommended.data?.products
        }
    }

    /**
     * SEARCH_DELAY is the debounce wait, in milliseconds, that delay() uses.
     */
    companion object {
        const val SEARCH_DELAY = 300L
    }
}
