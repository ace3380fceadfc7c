// Stand-in for the shop API's inbox: the messages sent to the app's users, newest first, each with
// the address it opens. The app reads them through its plain "request" call. Seed: inbox.json.
package shopstub.routes

import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API

fun ShopApiStandIn.inboxRoutes() {
    get(API, "inbox") { json(data("inbox")) }
}
