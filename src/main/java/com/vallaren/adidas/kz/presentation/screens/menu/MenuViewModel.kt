package com.vallaren.adidas.kz.presentation.screens.menu

import android.app.Application
import androidx.lifecycle.LiveData
import com.vallaren.adidas.kz.analytics.MenuAnalytics
import com.vallaren.adidas.kz.domain.entities.menu.MenuItemEntity
import com.vallaren.adidas.kz.domain.usecases.profile.CheckLoggedUserUseCase
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The menu tab: whether the user is signed in (for the profile entry) and the header's picks,
 * which are reported to analytics. The sections themselves are loaded by the menu header.
 */
@HiltViewModel
class MenuViewModel @Inject constructor(
    application: Application,
    checkLoggedUserUseCase: CheckLoggedUserUseCase,
    private val analytics: MenuAnalytics
) : BaseViewModel(application) {

    val isLoggedUser: LiveData<Boolean> = checkLoggedUserUseCase.call()

    fun onMenuItemSelected(item: MenuItemEntity) {
        analytics.sendMenuSelect(item.title?.data?.text ?: "")
    }

    fun onHeaderAction(item: MenuItemEntity) {
        analytics.sendMenuViewAll(item.title?.data?.text ?: "")
    }
}
