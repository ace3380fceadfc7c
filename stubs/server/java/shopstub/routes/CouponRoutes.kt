// Stand-in for the shop API: the signed-in customer's coupons (seed/coupons.json, each with its
// owner's userId; a guest and a new account have none). A coupon whose code (its value) was used in
// its owner's placed order has one use less; used-up coupons are no longer listed.
package shopstub.routes

import com.google.gson.JsonArray
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API

fun ShopApiStandIn.couponRoutes() {
    get(API, "account/promocode") { call ->
        forCustomer(call) { key ->
            json(JsonArray().apply {
                data("coupons").getAsJsonArray("coupons").map { it.asJsonObject }
                    .filter { "user-${it["userId"]}" == key && it["possibleNumberUses"].asInt > 0 }
                    .forEach { add(it.deepCopy()) }
            })
        }
    }
}
