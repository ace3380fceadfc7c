// Stand-in for the shop API: the customer's saved delivery addresses — list (by city), add and
// edit (the address form's save action, account/address/save, with ?id= when editing) and delete.
// Each customer (API key) starts with the addresses of seed/addresses.json.
package shopstub.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API

fun ShopApiStandIn.addressRoutes() {
    get(API, "account/address") { call ->
        forCustomer(call) { key ->
            val cityMapId = call.query("cityMapId").orEmpty()
            json(JsonArray().apply {
                addresses(key).map { it.asJsonObject }
                    .filter { cityMapId.isEmpty() || it.str("cityId") == cityMapId }
                    .forEach { add(render(it)) }
            })
        }
    }

    post(API, "account/address/delete") { call ->
        forCustomer(call) { key ->
            val address = addresses(key).find { it.asJsonObject.str("id") == call.body.str("id") }
                ?: return@forCustomer error(404, "Адрес не найден")
            addresses(key).remove(address)
            json(JsonObject())
        }
    }

    post(API, "account/address/save") { call ->
        forCustomer(call) { key ->
            val body = call.body
            val id = call.query("id")
            val existing = id?.let { addresses(key).find { it.asJsonObject.str("id") == id }?.asJsonObject }
            if (id != null && existing == null) return@forCustomer error(404, "Адрес не найден")
            val errors = mutableMapOf<String, String>()
            val city = city(body.field("cityMapId", "cityId", "city_map_id"))
            val type = deliveryType(body.field("deliveryTypeId", "delivery_type_id"))
                ?.takeIf { it.str("cityId") == city?.str("id") && it.str("type") == "address" }
            val street = street(body.field("streetId", "street_id"))?.takeIf { it.str("cityRefId") == city?.str("refId") }
            if (body.field("firstName").isEmpty()) errors["firstName"] = "Укажите имя"
            if (body.field("lastName").isEmpty()) errors["lastName"] = "Укажите фамилию"
            if (body.field("phoneNumber", "phone").filter(Char::isDigit).length != 11) errors["phoneNumber"] = "Неверный номер телефона"
            if (city == null) errors["cityMapId"] = "Выберите город"
            if (type == null) errors["deliveryTypeId"] = "Выберите способ доставки"
            if (street == null) errors["streetId"] = "Выберите улицу"
            if (body.field("buildingNumber", "building_number").isEmpty()) errors["buildingNumber"] = "Укажите номер дома"
            if (errors.isNotEmpty()) return@forCustomer error(422, "Проверьте адрес", errors)
            val address = JsonObject().apply {
                addProperty("id", existing?.get("id")?.asInt ?: ((addresses(key).maxOfOrNull { it.asJsonObject["id"].asInt } ?: 0) + 1))
                addProperty("firstName", body.field("firstName"))
                addProperty("lastName", body.field("lastName"))
                addProperty("middleName", body.field("middleName").ifEmpty { null })
                addProperty("phoneNumber", body.field("phoneNumber", "phone"))
                addProperty("isMain", existing?.get("isMain")?.asBoolean ?: (addresses(key).size() == 0))
                addProperty("cityId", city!!.str("id"))
                addProperty("deliveryTypeId", type!!.str("uuid"))
                addProperty("streetId", street!!.str("ref"))
                addProperty("buildingNumber", body.field("buildingNumber", "building_number"))
                addProperty("apartment", body.field("apartment").ifEmpty { null })
            }
            if (body["isMain"]?.takeUnless { it.isJsonNull }?.asBoolean == true) {
                addresses(key).forEach { it.asJsonObject.addProperty("isMain", false) }
                address.addProperty("isMain", true)
            }
            existing?.let { addresses(key).set(addresses(key).indexOf(it), address) } ?: addresses(key).add(address)
            json(render(address))
        }
    }
}

private fun ShopApiStandIn.addresses(key: String): JsonArray {
    val byCustomer = data("addresses").getAsJsonObject("byCustomer")
        ?: JsonObject().also { data("addresses").add("byCustomer", it) }
    return byCustomer.getAsJsonArray(key)
        ?: data("addresses").getAsJsonArray("addresses").deepCopy().also { byCustomer.add(key, it) }
}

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
