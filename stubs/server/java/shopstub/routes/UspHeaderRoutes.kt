// Stand-in for the shop API's USP header: the short promises (delivery, returns) shown at the top of
// the home page and the basket, each with its text and links. Seed: uspHeader.json.
package shopstub.routes

import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API

fun ShopApiStandIn.uspHeaderRoutes() {
    get(API, "usp-header") { json(data("uspHeader").getAsJsonArray("items")) }
}
