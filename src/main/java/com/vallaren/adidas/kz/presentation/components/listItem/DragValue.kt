package com.vallaren.adidas.kz.presentation.components.listItem

/**
 * Anchors of a dragged element. A list item uses Start (moved towards the start, its action
 * shown) and End (at rest); the product page's header uses all three.
 */
enum class DragValue {
    Start,
    Center,
    End
}
