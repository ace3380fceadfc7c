// Stand-in for the shop API: the app-update announcement.
package shopstub.routes

import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API

fun ShopApiStandIn.appUpdateRoutes() {
    get(API, "app-update") { json(data("appUpdate")) }
}
