package com.vallaren.adidas.kz.presentation.components.topbars.params

/**
 * What a route view tells the route screen's top bar: the title, the badge count and a switch no
 * bar reads yet. Each route type extends it with what its bar needs.
 */
open class BaseTopBarParams(
    val title: String = "",
    val budge: Int = 0,
    val flag: Boolean = false
)
