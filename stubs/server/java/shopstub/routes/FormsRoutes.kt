// Stand-in for the shop API: the form definitions (POST form/{formType}), put together from the
// seed's field library (seed/forms.json), prefilled from the request body and, for a signed-in
// request, from the customer; and the checks a submitted form gets, the way the server checks it
// (required fields, formats), which the submit handlers in the other routes files run first.
package shopstub.routes

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.MockResponse
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API
import java.time.LocalDate
import java.time.format.DateTimeParseException

fun ShopApiStandIn.formsRoutes() {
    post(API, "form/([^/]+)") { call ->
        val type = call.groups[0]
        val forms = formsOf(type) ?: return@post error(404, "Unknown form: $type")
        val user = signedInUser(call)
        if (user == null && forms.entrySet().any { it.value.asJsonObject.flag("signedIn") }) {
            return@post error(401, SIGN_IN_REQUIRED)
        }
        // what the form shows: the customer's own data, an edited address, then what the app sent
        val values = JsonObject()
        user?.let { customerValues(it).entrySet().forEach { (k, v) -> values.add(k, v) } }
        call.query("id")?.toIntOrNull()?.let { id ->
            user?.getAsJsonArray("addresses")?.map { it.asJsonObject }?.firstOrNull { it["id"].asInt == id }
                ?.let { addressValues(it).entrySet().forEach { (k, v) -> values.add(k, v) } }
                ?: return@post error(404, "Address not found")
        }
        call.body.entrySet().forEach { (k, v) -> values.add(k, v) }

        val definition = JsonObject()
        val fields = JsonArray()
        val action = JsonObject()
        val method = JsonObject()
        forms.entrySet().forEach { (formName, form) ->
            form.asJsonObject.getAsJsonArray("fields").forEach { spec ->
                fields.add(field(formName, spec, values))
            }
            action.addProperty(formName, form.asJsonObject["action"].asString)
            method.addProperty(formName, "POST")
        }
        definition.add("fields", fields)
        definition.add("action", action)
        definition.add("method", method)
        json(definition)
    }
}

/** The forms of one form type, by form name; null for a type the server doesn't have. */
internal fun ShopApiStandIn.formsOf(type: String): JsonObject? =
    data("forms").getAsJsonObject("forms")[type]?.asJsonObject

/**
 * The server's checks of a submitted form: every required field that is sent must be there, and
 * each value must have its field's format. Field name to message; empty when the form is fine.
 */
internal fun ShopApiStandIn.formErrors(type: String, formName: String, body: JsonObject): Map<String, String> {
    val errors = linkedMapOf<String, String>()
    val form = formsOf(type)!!.getAsJsonObject(formName)
    form.getAsJsonArray("fields").forEach { element ->
        val spec = spec(element)
        if (spec["send"]?.asBoolean == false) return@forEach
        val name = spec["name"].asString
        val library = library(name)
        val value = body[name]?.takeUnless { it.isJsonNull }?.let(::text).orEmpty().trim()
        if (value.isEmpty()) {
            if (!spec.flag("optional")) errors[name] = "Заполните это поле"
            return@forEach
        }
        formatError(name, library, value)?.let { errors[name] = it }
    }
    return errors
}

/** 422 with the first field's message and every field's. */
internal fun ShopApiStandIn.unprocessable(errors: Map<String, String>): MockResponse =
    error(422, errors.values.firstOrNull() ?: "Проверьте данные формы", errors)

internal const val SIGN_IN_REQUIRED = "Войдите в аккаунт"

private val EMAIL = Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")
private val PHONE = Regex("\\+7\\d{10}")
private val CODE = Regex("\\d{4}")
private val NAMES = setOf(
    "firstName", "lastName", "middleName", "receiver_first_name", "receiver_last_name", "receiver_patronymic"
)

private fun formatError(name: String, library: JsonObject, value: String): String? = when {
    library["fieldType"].asString == "Email" && !EMAIL.matches(value) -> "Неверный формат e-mail"
    library["fieldType"].asString == "Password" && value.length !in 8..32 -> "Пароль должен быть от 8 до 32 символов"
    library["fieldType"].asString == "Phone" && !PHONE.matches(value) -> "Неверный номер телефона"
    name == "code" && !CODE.matches(value) -> "Код состоит из 4 цифр"
    library["fieldType"].asString == "Date" && !isPastDate(value) -> "Неверная дата"
    library.has("items") && library.getAsJsonArray("items").none { text(it.asJsonObject["id"]) == value } ->
        "Выберите одно из значений"
    name in NAMES && value.length !in 2..256 -> "От 2 до 256 символов"
    value.length > 256 -> "Не больше 256 символов"
    else -> null
}

private fun isPastDate(value: String): Boolean = try {
    LocalDate.parse(value).isBefore(LocalDate.now())
} catch (e: DateTimeParseException) {
    false
}

/** A primitive as the text a user typed: numbers without a fraction, e.g. 2.0 as "2". */
internal fun text(element: JsonElement): String {
    val primitive = element.asJsonPrimitive
    return if (primitive.isNumber && primitive.asDouble % 1.0 == 0.0) primitive.asLong.toString() else primitive.asString
}

internal fun JsonObject.flag(name: String): Boolean = this[name]?.takeUnless { it.isJsonNull }?.asBoolean ?: false

internal fun JsonObject.string(name: String): String? = this[name]?.takeUnless { it.isJsonNull }?.let(::text)

private fun spec(element: JsonElement): JsonObject =
    if (element.isJsonPrimitive) JsonObject().apply { addProperty("name", element.asString) } else element.asJsonObject

private fun ShopApiStandIn.library(name: String): JsonObject =
    data("forms").getAsJsonObject("fields").getAsJsonObject(name)

/** One field as the API describes it, with the value it shows (its selected value). */
private fun ShopApiStandIn.field(formName: String, element: JsonElement, values: JsonObject): JsonObject {
    val spec = spec(element)
    val name = spec["name"].asString
    val library = library(name)
    return JsonObject().apply {
        addProperty("name", name)
        addProperty("formName", formName)
        addProperty("send", spec["send"]?.asBoolean ?: true)
        add("validateSettings", JsonArray().apply {
            if (!spec.flag("optional")) add(JsonObject().apply { addProperty("name", "required") })
        })
        add("texts", JsonObject().apply { addProperty("label", library["label"]?.asString) })
        add("view", JsonObject().apply {
            addProperty("fieldType", spec["fieldType"]?.asString ?: library["fieldType"].asString)
            addProperty("autofocus", spec.flag("autofocus"))
        })
        add("state", JsonObject().apply { addProperty("manualChange", !spec.flag("readOnly")) })
        library["items"]?.let { items -> add("data", JsonObject().apply { add("items", items) }) }
        selectedValue(name, library, values)?.let { add("selectedValue", it) }
    }
}

/**
 * A choice shows the chosen object (a gender option; a city or street as a location, which has a
 * type; a delivery type or pick-up point as id and title); any other field its plain value.
 */
private fun selectedValue(name: String, library: JsonObject, values: JsonObject): JsonElement? {
    val value = values[name]?.takeUnless { it.isJsonNull || (it.isJsonPrimitive && it.asString.isEmpty()) } ?: return null
    return when (name) {
        "gender" -> library.getAsJsonArray("items").map { it.asJsonObject }.firstOrNull { text(it["id"]) == text(value) }
        "city_map_id" -> JsonObject().apply {
            add("id", value)
            add("title", values["city_title"] ?: JsonNull.INSTANCE)
            addProperty("type", values.string("city_type") ?: "")
        }
        "street_id" -> JsonObject().apply {
            add("ref", value)
            add("title", values["street_title"] ?: JsonNull.INSTANCE)
            addProperty("type", "")
        }
        "delivery_type_id" -> JsonObject().apply {
            add("id", value)
            add("title", values["delivery_title"] ?: JsonNull.INSTANCE)
        }
        "warehouse_id" -> JsonObject().apply {
            add("id", value)
            add("title", values["warehouse_title"] ?: JsonNull.INSTANCE)
        }
        else -> value as? JsonPrimitive
    }
}

/** The signed-in customer's data under the forms' field names. */
private fun customerValues(user: JsonObject): JsonObject {
    val customer = user.getAsJsonObject("customer")
    return JsonObject().apply {
        listOf("firstName", "lastName", "middleName", "email", "phoneNumber").forEach { add(it, customer[it]) }
        add("dateOfBirthday", user["dateOfBirthday"])
        add("gender", user["gender"])
        add("receiver_first_name", customer["firstName"])
        add("receiver_last_name", customer["lastName"])
        add("receiver_patronymic", customer["middleName"])
    }
}

/** A saved address under the address form's field names, with the titles its city, delivery type and street ids stand for. */
private fun ShopApiStandIn.addressValues(address: JsonObject): JsonObject = JsonObject().apply {
    val city = city(address.str("cityId"))
    val street = street(address.str("streetId"))
    add("receiver_first_name", address["firstName"])
    add("receiver_last_name", address["lastName"])
    add("receiver_patronymic", address["middleName"])
    add("phoneNumber", address["phoneNumber"])
    add("city_map_id", address["cityId"])
    addProperty("city_title", city?.str("title"))
    addProperty("city_type", city?.str("type"))
    add("delivery_type_id", address["deliveryTypeId"])
    addProperty("delivery_title", deliveryType(address.str("deliveryTypeId"))?.str("title"))
    add("street_id", address["streetId"])
    addProperty("street_title", street?.str("title"))
    add("building_number", address["buildingNumber"])
    add("apartment", address["apartment"])
}
