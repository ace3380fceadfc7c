/*
 * Loads the USP items for the strip and keeps them in uspItems. fetchUSPHeader runs the use case
 * on the IO dispatcher. Back on the main dispatcher, it replaces the list only when the result has
 * no error. A thrown exception is swallowed, so callers see no failure.
 */
package com.vallaren.adidas.kz.presentation.views.uspHeader

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.uspHeader.USPHeaderItemEntity
import com.vallaren.adidas.kz.domain.usecases.uspHeader.FetchUSPHeaderUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The USP strip's items. A failed fetch keeps the items shown before.
 */
@HiltViewModel
class USPHeaderViewModel @Inject constructor(
    application: Application,
    private val fetchUSPHeaderUseCase: FetchUSPHeaderUseCase
) : BaseViewModel(application) {

    private val _uspItems = MutableLiveData<List<USPHeaderItemEntity>>()
    /**
     * A getter over the same MutableLiveData, exposed read-only.
     */
    val uspItems: LiveData<List<USPHeaderItemEntity>> get() = _uspItems

    /**
     * Each call launches a separate coroutine, and USPHeaderView calls it on every change of its
     * refresh key.
     */
    fun fetchUSPHeader() {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { fetchUSPHeaderUseCase.call() }
                // An error-free result with null data clears the list, because orEmpty turns null
                // into an empty list, and USPHeaderView then draws nothing.
                if (result.error == null) _uspItems.value = result.data.orEmpty()
            } catch (_: Exception) {
            }
        }
    }
}
