// Stand-in for the shop API: delivery lookups — cities (search and pages), the delivery types of a
// city, its streets (search and pages) and its pick-up points (with coordinates and opening
// hours), from seed/delivery.json.
package shopstub.routes

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API

fun ShopApiStandIn.deliveryRoutes() {
    get(API, "delivery/cities") { call ->
        val search = call.query("title").orEmpty()
        val kz = call.query("lang") == "kz"
        val found = seedList("cities").filter {
            search.isBlank() || it.str("title").contains(search, true) || it.str("titleKz").contains(search, true)
        }.map { city ->
            JsonObject().apply {
                addProperty("id", city.str("id"))
                addProperty("title", city.str(if (kz) "titleKz" else "title"))
                listOf("type", "region", "district").forEach { addProperty(it, city.str(it)) }
            }
        }
        json(page(found, call.query("page")?.toIntOrNull() ?: 1, perPage()))
    }

    get(API, "delivery/types") { call ->
        val city = city(call.query("city_id").orEmpty())
        val types = seedList("deliveryTypes").filter { city != null && it.str("cityId") == city.str("id") }
            .map { deliveryTypeJson(it, city!!) }
        json(page(types, 1, types.size.coerceAtLeast(1)))
    }

    get(API, "delivery/streets") { call ->
        val search = call.query("title").orEmpty()
        val cityRefId = call.query("city_ref_id").orEmpty()
        // streets only for a courier delivery type of that city
        val type = deliveryType(call.query("delivery_type_id").orEmpty())
        val streets = seedList("streets").filter {
            it.str("cityRefId") == cityRefId && type?.str("type") == "address" &&
                city(type.str("cityId"))?.str("refId") == cityRefId &&
                (search.isBlank() || it.str("title").contains(search, true))
        }.map { it.deepCopy().apply { remove("cityRefId") } }
        json(page(streets, call.query("page")?.toIntOrNull() ?: 1, perPage()))
    }

    get(API, "delivery/warehouses") { call ->
        val search = call.query("title").orEmpty()
        val cityRefId = call.query("city_ref_id").orEmpty()
        val type = deliveryType(call.query("delivery_type_id").orEmpty())
        val expand = call.query("expand").orEmpty().split(',').map { it.trim() }
        val warehouses = seedList("warehouses").filter {
            it.str("cityRefId") == cityRefId && type?.str("type") == "warehouse" &&
                city(type.str("cityId"))?.str("refId") == cityRefId &&
                (search.isBlank() || it.str("title").contains(search, true) || it.str("address").contains(search, true))
        }.map { warehouse ->
            warehouse.deepCopy().apply {
                if ("coordinates" !in expand) remove("coordinates")
                if ("schedule" !in expand) remove("schedule")
            }
        }
        val all = call.query("withoutPagination") == "1"
        json(page(warehouses, if (all) 1 else call.query("page")?.toIntOrNull() ?: 1, if (all) warehouses.size.coerceAtLeast(1) else perPage()))
    }
}

internal fun ShopApiStandIn.city(id: String): JsonObject? = seedList("cities").find { it.str("id") == id }

internal fun ShopApiStandIn.deliveryType(uuid: String): JsonObject? = seedList("deliveryTypes").find { it.str("uuid") == uuid }

internal fun ShopApiStandIn.street(ref: String): JsonObject? = seedList("streets").find { it.str("ref") == ref }

internal fun ShopApiStandIn.warehouse(ref: String): JsonObject? = seedList("warehouses").find { it.str("ref") == ref }

private fun deliveryTypeJson(type: JsonObject, city: JsonObject) = JsonObject().apply {
    addProperty("uuid", type.str("uuid"))
    addProperty("title", type.str("title"))
    addProperty("cityRefId", city.str("refId"))
    addProperty("type", type.str("type"))
    add("status", type["status"])
    add("hasIndex", type["hasIndex"])
    addProperty("costOfDelivery", type.str("costOfDelivery"))
    addProperty("description", type.str("description"))
}

private fun ShopApiStandIn.seedList(name: String): List<JsonObject> =
    data("delivery").getAsJsonArray(name).map { it.asJsonObject }

private fun ShopApiStandIn.perPage() = data("delivery")["perPage"].asInt

/** One page of a list as the API pages it: {"data": [...], "_meta": {totalCount, pageCount, currentPage, perPage}}. */
internal fun page(items: List<JsonElement>, page: Int, perPage: Int): JsonObject = JsonObject().apply {
    add("data", JsonArray().apply { items.drop((page - 1).coerceAtLeast(0) * perPage).take(perPage).forEach(::add) })
    add("_meta", JsonObject().apply {
        addProperty("totalCount", items.size)
        addProperty("pageCount", (items.size + perPage - 1) / perPage)
        addProperty("currentPage", page)
        addProperty("perPage", perPage)
    })
}

/** A string member, "" when absent or null. */
internal fun JsonObject.str(name: String): String =
    get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
