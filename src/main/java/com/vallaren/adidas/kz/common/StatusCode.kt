/*
 * Names the HTTP redirect statuses 301 and 302 as constants.
 */
package com.vallaren.adidas.kz.common

object StatusCode {
    const val movedPermanently = 301
    const val found = 302
}
