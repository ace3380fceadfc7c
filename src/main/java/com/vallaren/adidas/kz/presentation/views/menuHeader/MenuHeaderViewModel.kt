package com.vallaren.adidas.kz.presentation.views.menuHeader

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallaren.adidas.kz.domain.entities.menu.MenuItemEntity
import com.vallaren.adidas.kz.domain.usecases.menu.FetchMenuUseCase
import com.vallaren.adidas.kz.domain.usecases.menu.FetchSelectedMenuIdUseCase
import com.vallaren.adidas.kz.domain.usecases.menu.SaveSelectedMenuIdParams
import com.vallaren.adidas.kz.domain.usecases.menu.SaveSelectedMenuIdUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import com.vallaren.adidas.kz.support.states.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The menu's top sections (Men, Women) as tabs, with the one picked last selected; the pick is
 * saved, so the home and menu tabs open on it.
 */
@HiltViewModel
class MenuHeaderViewModel @Inject constructor(
    application: Application,
    private val fetchMenuUseCase: FetchMenuUseCase,
    private val fetchSelectedMenuIdUseCase: FetchSelectedMenuIdUseCase,
    private val saveSelectedMenuIdUseCase: SaveSelectedMenuIdUseCase
) : BaseViewModel(application) {

    private val _menuItems = MutableLiveData<List<MenuItemEntity>>()
    val menuItems: LiveData<List<MenuItemEntity>> = _menuItems

    private val _selectedItem = MutableLiveData<MenuItemEntity?>()
    val selectedItem: LiveData<MenuItemEntity?> = _selectedItem

    /**
     * Selects the saved section, or the first one when none is saved or it is gone. A failed load
     * sets the screen state from its error (no connection, service down); a loaded menu sets NORMAL.
     */
    fun fetchMenu() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { fetchMenuUseCase.call() }
            val items = result.data?.mobile ?: return@launch setErrorState(result.error?.code)
            setScreenState(ScreenState.NORMAL)
            val selectedId = fetchSelectedMenuIdUseCase.call()
            val selected = items.firstOrNull { it.id == selectedId } ?: items.firstOrNull()
            items.forEach { it.selected = it == selected }
            _menuItems.value = items
            _selectedItem.value = selected
        }
    }

    fun selectItem(item: MenuItemEntity) {
        _menuItems.value?.forEach { it.selected = it.id == item.id }
        _selectedItem.value = item
        item.id?.let { id ->
            viewModelScope.launch { saveSelectedMenuIdUseCase.call(SaveSelectedMenuIdParams(id)) }
        }
    }
}
