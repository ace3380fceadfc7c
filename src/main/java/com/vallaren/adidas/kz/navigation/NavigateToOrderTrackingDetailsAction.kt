/*
 * Opens order tracking details for an OrderEntity that may be null, storing it through the
 * Navigator and routing by key.
 */
package com.vallaren.adidas.kz.navigation

import androidx.navigation.NavHostController
import com.vallaren.adidas.kz.domain.entities.order.OrderEntity
import com.vallaren.adidas.kz.navigation.args.OrderDataScreenArg

internal class NavigateToOrderTrackingDetailsAction(
    private val navController: NavHostController,
    private val navigator: Navigator
) : (OrderEntity?) -> Unit {
    /**
     * A null entity is not rejected here; it is still wrapped in OrderDataScreenArg and stored.
     */
    override fun invoke(entity: OrderEntity?) {
        val arg = OrderDataScreenArg(
            entity
        )
        val key = navigator.putArg(arg)
        // The route is the OrderTrackingDetails route plus a slash and the key.
        navController.navigate(route = Screen.Profile.OrderTrackingDetails.route + "/$key")
    }
}
