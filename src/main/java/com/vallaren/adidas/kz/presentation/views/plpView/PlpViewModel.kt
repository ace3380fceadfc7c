/*
 * Loads a catalog listing page by page through FetchCatalogUseCase and publishes the products in
 * rows of two, the response's counts, and the state of loading a further page. Wishlist handling
 * comes from ProductListViewModel. updateData must be called first: it stores the url and search
 * that every later request uses and loads page 1. getNextPageOfCatalog then appends the following
 * pages. A generation number causes results from requests started before the latest updateData to
 * be dropped.
 */
package com.vallaren.adidas.kz.presentation.views.plpView

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.analytics.PlpAnalytics
import com.vallaren.adidas.kz.analytics.WishListAnalytics
import com.vallaren.adidas.kz.domain.entities.counts.CountsEntity
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchCatalogParams
import com.vallaren.adidas.kz.domain.usecases.catalog.FetchCatalogUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.AddItemWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishListUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.FetchWishlistIdsUseCase
import com.vallaren.adidas.kz.domain.usecases.wishlist.RemoveItemWishListUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.ProductListViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A catalog page's products, loaded a page at a time and shown two to a row.
 */
@HiltViewModel
class PlpViewModel @Inject constructor(
    application: Application,
    private val fetchCatalogUseCase: FetchCatalogUseCase,
    fetchWishlistUseCase: FetchWishListUseCase,
    addItemWishlistUseCase: AddItemWishListUseCase,
    removeItemWishListUseCase: RemoveItemWishListUseCase,
    fetchWishlistIdsUseCase: FetchWishlistIdsUseCase,
    wishlistAnalytics: WishListAnalytics,
    val analytics: PlpAnalytics
) : ProductListViewModel(
    application,
    fetchWishlistUseCase,
    addItemWishlistUseCase,
    removeItemWishListUseCase,
    fetchWishlistIdsUseCase,
    wishlistAnalytics
) {
    private var url: String = ""
    private var search: String = ""
    /**
     * Both stay 0 until a first page succeeds, so getNextPageOfCatalog does nothing before then.
     */
    private var currentPage = 0
    private var pageCount = 0
    /**
     * Raised by every updateData call; each fetch compares it with the value captured at its
     * start.
     */
    private var generation = 0
    /**
     * All products loaded so far, kept so the rows can be rebuilt whenever a page is appended.
     */
    private var loaded: List<ProductItemEntity> = emptyList()

    private val _products = MutableLiveData<List<Pair<ProductItemEntity?, ProductItemEntity?>>>()
    /** The products in rows of two; the last row of an odd count has no second product. */
    val products: LiveData<List<Pair<ProductItemEntity?, ProductItemEntity?>>> = _products

    private val _counts = MutableLiveData<CountsEntity>()
    val counts: LiveData<CountsEntity> = _counts

    private val _loadStatePage = MutableLiveData<ScreenState>()
    /** LOADING while a further page loads. */
    val loadStatePage: LiveData<ScreenState> = _loadStatePage

    /**
     * Loads the first page of the catalog at url, searched for search when it is not empty.
     */
    fun updateData(url: String, search: String) {
        this.url = url
        this.search = search
        generation++
        _loadStatePage.value = ScreenState.NORMAL
        setScreenState(ScreenState.LOADING)
        fetchCatalog(1)
    }

    /**
     * Loads the page after the last one loaded, unless one is loading or that was the last page.
     */
    fun getNextPageOfCatalog() {
        // Stops a second page load from starting while one is running, and stops any request once
        // the last page is reached.
        if (_loadStatePage.value == ScreenState.LOADING || currentPage >= pageCount) return
        _loadStatePage.value = ScreenState.LOADING
        fetchCatalog(currentPage + 1)
    }

    private fun fetchCatalog(page: Int) = viewModelScope.launch {
        // Captures the generation at launch so that a response arriving after a newer updateData
        // can be recognised as stale.
        val gen = generation
        try {
            // The request runs on the IO dispatcher, and the rest of the coroutine continues on
            // viewModelScope's main dispatcher, where the LiveData values are set.
            val result = withContext(Dispatchers.IO) {
                fetchCatalogUseCase.call(FetchCatalogParams(url, search, page, PAGE_SIZE))
            }
            // Drops a stale response so an earlier url or search cannot overwrite a newer list.
            // This return also skips the reset of loadStatePage at the end.
            if (gen != generation) return@launch
            val data = result.data
            if (result.error == null && data != null) {
                // Page 1 replaces the list and later pages append to it. For example, 4 loaded
                // products plus 3 from page 2 gives 7.
                loaded = (if (page == 1) emptyList() else loaded) + data.products.orEmpty()
                // Seven products become the rows (1,2), (3,4), (5,6) and (7,null).
                _products.value = loaded.chunked(2).map { Pair(it.first(), it.getOrNull(1)) }
                // Without counts, both values fall back to the requested page, so currentPage
                // equals pageCount and no further page is requested.
                currentPage = data.counts?.currentPage ?: page
                pageCount = data.counts?.pageCount ?: page
                data.counts?.let { _counts.value = it }
                setScreenState(ScreenState.NORMAL)
            } else if (page == 1) {
                // A failed later page leaves the list and screen state as they were; only a failed
                // page 1 sets an error state.
                setErrorState(result.error?.code)
            }
        } catch (e: Exception) {
            if (gen != generation) return@launch
            // An exception on a later page is ignored apart from the reset below.
            if (page == 1) setScreenState(ScreenState.SERVICE_NOT_AVAILABLE)
        }
        // Runs for every non-stale outcome, including failures, so a further page can be requested
        // again.
        _loadStatePage.value = ScreenState.NORMAL
    }

    companion object {
        /** Two rows of two cards a page. */
        const val PAGE_SIZE = 4
    }
}
