// Stand-in for the shop API's store finder: the stores within a distance (km) of a point, nearest
// first and paged, with their distance from that point and from the user when the user's position is
// sent; and one store by id with its distance from a point. Seed: stores.json.
package shopstub.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

fun ShopApiStandIn.storeFinderRoutes() {
    get(API, "stores") { call ->
        val missing = listOf("lat", "lng", "distance").filter { call.query(it)?.toDoubleOrNull() == null }
        if (missing.isNotEmpty()) return@get error(422, "Position required", missing.associateWith { "Must be a number" })
        val lat = call.query("lat")!!.toDouble()
        val lng = call.query("lng")!!.toDouble()
        val distance = call.query("distance")!!.toDouble()
        val userLat = call.query("userLat")?.toDoubleOrNull()
        val userLng = call.query("userLng")?.toDoubleOrNull()
        val page = call.query("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = call.query("perPage")?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val near = stores()
            .map { it to km(lat, lng, it) }
            .filter { (_, km) -> km <= distance }
            .sortedBy { (_, km) -> km }
        json(JsonObject().apply {
            add("data", JsonArray().apply {
                near.drop((page - 1) * perPage).take(perPage).forEach { (store, km) ->
                    add(store.withDistances(km, if (userLat != null && userLng != null) km(userLat, userLng, store) else null))
                }
            })
            add("_meta", JsonObject().apply {
                addProperty("totalCount", near.size)
                addProperty("pageCount", maxOf(1, (near.size + perPage - 1) / perPage))
                addProperty("currentPage", page)
                addProperty("perPage", perPage)
            })
        })
    }

    get(API, "stores/([^/]+)") { call ->
        val store = stores().firstOrNull { it.get("id").asString == call.groups[0] }
            ?: return@get error(404, "No store ${call.groups[0]}")
        val lat = call.query("lat")?.toDoubleOrNull()
        val lng = call.query("lng")?.toDoubleOrNull()
        json(store.withDistances(if (lat != null && lng != null) km(lat, lng, store) else null, null))
    }
}

private fun ShopApiStandIn.stores(): List<JsonObject> = data("stores").getAsJsonArray("stores").map { it.asJsonObject }

private fun JsonObject.withDistances(distance: Double?, userDistance: Double?) = deepCopy().apply {
    distance?.let { addProperty("distance", it) }
    userDistance?.let { addProperty("userDistance", it) }
}

/** Great-circle distance in km, to 0.1 km. */
private fun km(lat: Double, lng: Double, store: JsonObject): Double {
    val r = 6371.0
    val dLat = Math.toRadians(store.get("latitude").asDouble - lat)
    val dLng = Math.toRadians(store.get("longitude").asDouble - lng)
    val a = sin(dLat / 2).pow(2) +
        cos(Math.toRadians(lat)) * cos(Math.toRadians(store.get("latitude").asDouble)) * sin(dLng / 2).pow(2)
    return (2 * r * asin(sqrt(a)) * 10).roundToInt() / 10.0
}
