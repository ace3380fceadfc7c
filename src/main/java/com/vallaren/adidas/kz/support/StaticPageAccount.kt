/*
 * Pairs the route for a signed-in user with one for a guest.
 */
package com.vallaren.adidas.kz.support

data class StaticPageAccount(val logginedPage: String, val guestPage: String)
