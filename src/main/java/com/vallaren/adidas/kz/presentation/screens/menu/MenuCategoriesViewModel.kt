/*
 * Reports the tapped menu column to MenuAnalytics by the text of its title; a missing title, data
 * or text sends an empty string instead of skipping the event.
 */
package com.vallaren.adidas.kz.presentation.screens.menu

import android.app.Application
import com.vallaren.adidas.kz.analytics.MenuAnalytics
import com.vallaren.adidas.kz.domain.entities.menu.MenuColumnItemEntity
import com.vallaren.adidas.kz.presentation.base.viewmodels.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Backs the category columns of the selected menu section.
 */
@HiltViewModel
class MenuCategoriesViewModel @Inject constructor(
    application: Application,
    private val analytics: MenuAnalytics
) : BaseViewModel(application) {

    fun onCategorySelected(column: MenuColumnItemEntity) {
        analytics.sendMenuCategory(column.title?.data?.text ?: "")
    }
}
