package com.vallaren.adidas.kz.presentation.components.tabbar

object TabItemConstants {
    /** A tab's badge shows counts above this as "<limit>+". */
    const val limitBadgeCounter = 99
}
