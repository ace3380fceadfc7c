// Stand-in for the shop API's help: the help topics with their questions, each linking to a help
// page. Seed: help.json.
package shopstub.routes

import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API

fun ShopApiStandIn.helpRoutes() {
    get(API, "help") { json(data("help").getAsJsonArray("items")) }
}
