package com.vallaren.adidas.kz.presentation.components.topbars.params

/**
 * A landing page's bar shows only its title.
 */
class LandingTopBarParams(
    title: String = ""
) : BaseTopBarParams(title)
