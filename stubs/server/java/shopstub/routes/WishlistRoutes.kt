// Stand-in for the shop API's wishlist: each customer's list of seed products — the customer being
// the API key sent, or else a new guest key handed out in the X-Api-Key answer header (the app keeps
// it for its next calls) — newest first; adding a product it already holds changes nothing, an
// unknown product answers 422. Seed: wishlist.json (lists by key), products.json.
package shopstub.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.MockResponse
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API
import java.util.UUID

fun ShopApiStandIn.wishlistRoutes() {
    get(API, "wishlist") { call ->
        forWishlist(call) { ids ->
            val products = ids.reversed().mapNotNull { productById(it.asInt) }
            json(JsonObject().apply {
                addProperty("count", products.size)
                add("products", JsonArray().apply { products.forEach(::add) })
            })
        }
    }

    post(API, "wishlist/add") { call ->
        val id = call.query("id")?.toIntOrNull()
            ?: return@post error(422, "No product", mapOf("id" to "Product id is required"))
        productById(id) ?: return@post error(422, "No such product", mapOf("id" to "Unknown product $id"))
        forWishlist(call) { ids ->
            if (JsonPrimitive(id) !in ids) ids.add(id)
            json(JsonArray())
        }
    }

    post(API, "wishlist/remove") { call ->
        val id = call.query("id")?.toIntOrNull()
            ?: return@post error(422, "No product", mapOf("id" to "Product id is required"))
        forWishlist(call) { ids ->
            ids.remove(JsonPrimitive(id))
            json(JsonArray())
        }
    }
}

/**
 * Runs a handler on the product ids (oldest first) of the request's customer: the signed-in user, else its API key,
 * else a new guest key that goes back in the X-Api-Key header. Holds the area's lock.
 */
private fun ShopApiStandIn.forWishlist(call: ShopApiStandIn.Call, handle: (JsonArray) -> MockResponse): MockResponse {
    val lists = data("wishlist").getAsJsonObject("lists")
    return synchronized(lists) {
        val key = signedInUser(call)?.let { "user-${it["id"].asInt}" } ?: call.apiKey ?: "guest-${UUID.randomUUID()}"
        val ids = lists.getAsJsonArray(key) ?: JsonArray().also { lists.add(key, it) }
        handle(ids).apply { if (call.apiKey == null) setHeader("X-Api-Key", key) }
    }
}
