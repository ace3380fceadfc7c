/*
 * Holds the route URL that FetchRouteUseCaseImpl passes to the repository.
 */
package com.vallaren.adidas.kz.domain.usecases.route

data class FetchRouteParams(
    val routeUrl: String
)
