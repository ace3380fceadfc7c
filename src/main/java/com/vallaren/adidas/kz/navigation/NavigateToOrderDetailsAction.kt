/*
 * Opens order details for a given OrderEntity: the entity is wrapped in OrderArgs and stored
 * through the Navigator.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.navigation.args.OrderArgs

internal class NavigateToOrderDetailsAction(
    private val navController: NavHostController,
    private val navigator: Navigator
) : (OrderEntity) -> Unit {
    override fun invoke(order: OrderEntity) {
        val orderArgs = OrderArgs(
            order
        )
        // The key from putArg is the only link to the stored order, so it must be appended to the
        // route.
        val key = navigator.putArg(orderArgs)
        // Produces the OrderDetails route followed by a slash and the key.
        navController.navigate(route = Screen.Profile.OrderDetails.route + "/$key")
    }
}
