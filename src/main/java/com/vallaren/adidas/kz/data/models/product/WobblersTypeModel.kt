/*
 * Two lowercase constants, bnpl and discount, that set a WobblersModel entry's type.
 */
package com.vallaren.adidas.kz.data.models.product

enum class WobblersTypeModel {
    bnpl, discount
}
