/*
 * Lists two wobbler kinds; the constant names are lowercase, so name lookups must match that case.
 */
package com.vallaren.adidas.kz.domain.entities.product

enum class WobblersTypeEntity {
    bnpl,
    discount
}
