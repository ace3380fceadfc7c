// Stand-in for the shop API: the signed-in customer's saved delivery addresses — list (by city) and
// delete. They are kept with the user in seed/profile.json, where the address form's save
// (account/address/save, ProfileRoutes) adds and edits them.
package shopstub.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API

fun ShopApiStandIn.addressRoutes() {
    get(API, "account/address") { call ->
        forUser(call) { addresses ->
            val cityMapId = call.query("cityMapId").orEmpty()
            json(JsonArray().apply {
                addresses.map { it.asJsonObject }
                    .filter { cityMapId.isEmpty() || it.str("cityId") == cityMapId }
                    .forEach { add(render(it)) }
            })
        }
    }

    post(API, "account/address/delete") { call ->
        forUser(call) { addresses ->
            val address = addresses.find { it.asJsonObject.str("id") == call.body.str("id") }
                ?: return@forUser error(404, "Адрес не найден")
            addresses.remove(address)
            json(JsonObject())
        }
    }
}

/** The signed-in user's saved addresses; a guest has none to list or delete. */
private fun ShopApiStandIn.forUser(call: ShopApiStandIn.Call, handle: (JsonArray) -> MockResponse): MockResponse =
    signedInUser(call)?.let { user -> synchronized(data("profile")) { handle(user.getAsJsonArray("addresses")) } }
        ?: error(401, "Войдите в профиль")

/** An address as the app reads it (AddressModel): the stored ids with the titles they stand for. */
private fun ShopApiStandIn.render(address: JsonObject): JsonObject = address.deepCopy().apply {
    val city = city(address.str("cityId"))
    addProperty("cityTitle", city?.str("title"))
    addProperty("cityRefId", city?.str("refId"))
    addProperty("cityType", city?.str("type"))
    addProperty("deliveryTypeTitle", deliveryType(address.str("deliveryTypeId"))?.str("title"))
    val street = street(address.str("streetId"))
    addProperty("streetTitle", street?.str("title"))
    addProperty("streetType", street?.str("type"))
}
