// Stand-in for the shop API: the account of the request's API key (seed/profile.json): the user
// (a guest without a signed-in key), log out, delete the profile, mailing subscription, push
// tokens, the bonus card (crm/status), and the saves of the account forms (personal details,
// e-mail, password, saved address).
package shopstub.routes

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API

fun ShopApiStandIn.profileRoutes() {
    get(API, "account") { call ->
        val user = signedInUser(call)
        json(JsonObject().apply {
            addProperty("isGuest", user == null)
            addProperty("isSubscribed", user?.flag("isSubscribed") ?: false)
            add("customer", user?.get("customer") ?: JsonNull.INSTANCE)
        })
    }

    // Ending a session that is already gone is no error.
    post(API, "account/logout") { call ->
        call.apiKey?.let { data("profile").getAsJsonObject("sessions").remove(it) }
        json(JsonObject())
    }

    post(API, "account/delete") { call ->
        val user = signedInUser(call) ?: return@post error(401, SIGN_IN_REQUIRED)
        val profile = data("profile")
        synchronized(profile) {
            profile.getAsJsonArray("users").remove(user)
            val sessions = profile.getAsJsonObject("sessions")
            sessions.entrySet().filter { it.value.asInt == user["id"].asInt }.map { it.key }.forEach { sessions.remove(it) }
        }
        json(JsonObject())
    }

    post(API, "account/subscribe") { call ->
        val user = signedInUser(call) ?: return@post error(401, SIGN_IN_REQUIRED)
        val flag = call.body["flag"]?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }
            ?: return@post unprocessable(mapOf("flag" to "Укажите, подписаться или отписаться"))
        user.addProperty("isSubscribed", flag.asBoolean)
        json(JsonObject().apply { addProperty("success", true) })
    }

    // A device's token is kept once, for whoever uses the device last (a guest too).
    post(API, "account/push-token") { call ->
        val token = call.body.string("token")?.takeIf { it.isNotBlank() }
            ?: return@post unprocessable(mapOf("token" to "Заполните это поле"))
        val tokens = data("profile").getAsJsonArray("pushTokens")
        synchronized(tokens) {
            tokens.firstOrNull { it.asJsonObject["token"].asString == token }?.let { tokens.remove(it) }
            tokens.add(JsonObject().apply {
                addProperty("token", token)
                add("userId", signedInUser(call)?.get("id") ?: JsonNull.INSTANCE)
            })
        }
        json(JsonObject())
    }

    get(API, "crm/status") { call ->
        val user = signedInUser(call) ?: return@get error(401, SIGN_IN_REQUIRED)
        val bonus = user["bonus"]?.takeUnless { it.isJsonNull } ?: return@get error(404, "Бонусная карта не найдена")
        json(bonus)
    }

    post(API, "account/details") { call ->
        val user = signedInUser(call) ?: return@post error(401, SIGN_IN_REQUIRED)
        val body = call.body
        formErrors("account-details", "CustomerDetails", body).takeIf { it.isNotEmpty() }?.let { return@post unprocessable(it) }
        val customer = user.getAsJsonObject("customer")
        listOf("firstName", "lastName", "middleName").forEach { customer.addProperty(it, body.string(it)) }
        user.addProperty("dateOfBirthday", body.string("dateOfBirthday"))
        user.addProperty("gender", body.string("gender")!!.toInt())
        json(JsonObject())
    }

    post(API, "account/change-email") { call ->
        val user = signedInUser(call) ?: return@post error(401, SIGN_IN_REQUIRED)
        val body = call.body
        formErrors("account-change-email", "CustomerChangeEmailForm", body).takeIf { it.isNotEmpty() }
            ?.let { return@post unprocessable(it) }
        if (user["password"].asString != body.string("password")) return@post unprocessable(mapOf("password" to "Неверный пароль"))
        val email = body.string("email")!!.trim()
        if (users().any { it !== user && it.getAsJsonObject("customer").string("email").equals(email, ignoreCase = true) }) {
            return@post error(409, "Этот e-mail уже зарегистрирован", mapOf("email" to "Этот e-mail уже зарегистрирован"))
        }
        user.getAsJsonObject("customer").addProperty("email", email)
        json(JsonObject())
    }

    post(API, "account/change-password") { call ->
        val user = signedInUser(call) ?: return@post error(401, SIGN_IN_REQUIRED)
        formErrors("account-change-password", "CustomerChangePasswordForm", call.body).takeIf { it.isNotEmpty() }
            ?.let { return@post unprocessable(it) }
        val password = call.body.string("password")!!
        if (user["password"].asString == password) {
            return@post unprocessable(mapOf("password" to "Новый пароль совпадает с прежним"))
        }
        user.addProperty("password", password)
        json(JsonObject())
    }

    // A new address, or with ?id= the saved one it replaces; the first address is the main one.
    post(API, "account/address/save") { call ->
        val user = signedInUser(call) ?: return@post error(401, SIGN_IN_REQUIRED)
        val body = call.body
        formErrors("account-address", "CustomerAddress", body).takeIf { it.isNotEmpty() }?.let { return@post unprocessable(it) }
        val addresses = user.getAsJsonArray("addresses")
        val profile = data("profile")
        synchronized(profile) {
            val address = call.query("id")?.toIntOrNull()?.let { id ->
                addresses.map { it.asJsonObject }.firstOrNull { it["id"].asInt == id } ?: return@post error(404, "Address not found")
            } ?: JsonObject().apply {
                val id = profile["nextAddressId"].asInt
                profile.addProperty("nextAddressId", id + 1)
                addProperty("id", id)
                addProperty("isMain", addresses.size() == 0)
                addresses.add(this)
            }
            address.addProperty("firstName", body.string("receiver_first_name"))
            address.addProperty("lastName", body.string("receiver_last_name"))
            address.addProperty("middleName", body.string("receiver_patronymic"))
            address.addProperty("phoneNumber", body.string("phoneNumber"))
            address.addProperty("cityId", body.string("city_map_id"))
            address.addProperty("cityRefId", body.string("city_ref_id"))
            address.addProperty("deliveryTypeId", body.string("delivery_type_id"))
            address.addProperty("streetId", body.string("street_id"))
            address.addProperty("buildingNumber", body.string("building_number"))
            address.addProperty("apartment", body.string("apartment"))
        }
        json(JsonObject())
    }
}
