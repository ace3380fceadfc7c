/*
 * Groups the string keys for route kinds, so callers compare raw route strings against these
 * values.
 */
package com.vallaren.adidas.kz.domain.entities.widgets

object RouteType {
    val pdp = "pdp"
    val plp = "plp"
    val main = "main"
    val landing = "landing"
}
