// Stand-in for the shop API: the customer's coupons (seed/coupons.json). A coupon whose code (its
// label) was used in a placed order has one use less; used-up coupons are no longer listed.
package shopstub.routes

import com.google.gson.JsonArray
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API

fun ShopApiStandIn.couponRoutes() {
    get(API, "account/promocode") { call ->
        forCustomer(call) {
            json(JsonArray().apply {
                data("coupons").getAsJsonArray("coupons").map { it.asJsonObject }
                    .filter { it["possibleNumberUses"].asInt > 0 }
                    .forEach { add(it.deepCopy()) }
            })
        }
    }
}
