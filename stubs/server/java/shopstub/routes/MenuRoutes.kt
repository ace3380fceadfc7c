// Stand-in for the shop API's menu: the tree of sections (Men, Women), their columns and links to
// catalog pages. Seed: menu.json.
package shopstub.routes

import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API

fun ShopApiStandIn.menuRoutes() {
    get(API, "menu") { json(data("menu")) }
}
