package com.vallaren.adidas.kz.presentation.components.topbars.params

/**
 * The catalog bar's filter icon: whether it is enabled and what opens the filters.
 */
class PlpTopBarParams(
    title: String = "",
    budge: Int = 0,
    flag: Boolean = false,
    val isEnabledFilter: Boolean = false,
    val onShowFilter: () -> Unit = {}
) : BaseTopBarParams(title, budge, flag)
