// Stand-in for the shop API: signing in and up. Sign-in by e-mail and password (the seed's users,
// seed/profile.json), by phone and an SMS code, sign-up after a verified phone, and the password
// restore mail. The SMS is not sent anywhere: the code stays in the stand-in's state, where a test
// reads it with lastSmsCode. A sign-in or sign-up answers with a new API key in the X-Api-Key
// header; the key then stands for the user (signedInUser), and the basket kept for the key the
// request came with joins the user's.
package shopstub.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API
import java.util.UUID
import kotlin.random.Random

private const val MAX_CODE_ATTEMPTS = 5

fun ShopApiStandIn.authRoutes() {
    post(API, "account/signin") { call ->
        formErrors("signin", "ApiSignInForm", call.body).takeIf { it.isNotEmpty() }?.let { return@post unprocessable(it) }
        val user = userByEmail(call.body.string("email")!!)
        if (user == null || user["password"].asString != call.body.string("password")) {
            return@post unprocessable(mapOf("password" to "Неверный e-mail или пароль"))
        }
        signIn(call, user, JsonObject())
    }

    post(API, "otp/signin/send-sms") { call ->
        formErrors("otp-signin-step-one", "OtpSendSmsForm", call.body).takeIf { it.isNotEmpty() }?.let { return@post unprocessable(it) }
        val phone = call.body.string("phoneNumber")!!
        if (userByPhone(phone) == null) return@post unprocessable(mapOf("phoneNumber" to "Аккаунт с этим номером не найден"))
        json(sendSms(phone, "signin"))
    }

    post(API, "otp/signin/verify") { call ->
        formErrors("otp-signin-step-two", "OtpVerifyCodeForm", call.body).takeIf { it.isNotEmpty() }?.let { return@post unprocessable(it) }
        val sms = checkCode(call.body, "signin").getOrElse { return@post (it as Refusal).response }
        smsCodes().remove(sms)
        val phone = sms["phoneNumber"].asString
        val user = userByPhone(phone) ?: return@post unprocessable(mapOf("phoneNumber" to "Аккаунт с этим номером не найден"))
        signIn(call, user, JsonObject().apply { addProperty("phoneNumber", phone) })
    }

    post(API, "otp/signup/send-sms") { call ->
        formErrors("signup-step-one", "OtpSendSmsForm", call.body).takeIf { it.isNotEmpty() }?.let { return@post unprocessable(it) }
        json(sendSms(call.body.string("phoneNumber")!!, "signup"))
    }

    post(API, "otp/signup/verify") { call ->
        formErrors("signup-step-two", "OtpVerifyCodeForm", call.body).takeIf { it.isNotEmpty() }?.let { return@post unprocessable(it) }
        val sms = checkCode(call.body, "signup").getOrElse { return@post (it as Refusal).response }
        val phone = sms["phoneNumber"].asString
        if (userByPhone(phone) != null) {
            smsCodes().remove(sms)
            return@post error(409, "Аккаунт с этим номером уже есть")
        }
        sms.addProperty("verified", true)
        json(JsonObject().apply {
            addProperty("token", sms["token"].asString)
            addProperty("phoneNumber", phone)
        })
    }

    post(API, "account/signup") { call ->
        val body = call.body
        formErrors("signup", "ApiSignUpForm", body).takeIf { it.isNotEmpty() }?.let { return@post unprocessable(it) }
        val profile = data("profile")
        synchronized(profile) {
            val sms = smsCodes().map { it.asJsonObject }.firstOrNull {
                it["token"].asString == body.string("token") && it["purpose"].asString == "signup" && it.flag("verified")
            }
            if (sms == null || sms["phoneNumber"].asString != body.string("phoneNumber")) {
                return@post unprocessable(mapOf("token" to "Подтвердите номер телефона"))
            }
            if (userByEmail(body.string("email")!!) != null) {
                return@post error(409, "Этот e-mail уже зарегистрирован", mapOf("email" to "Этот e-mail уже зарегистрирован"))
            }
            if (userByPhone(sms["phoneNumber"].asString) != null) return@post error(409, "Аккаунт с этим номером уже есть")
            smsCodes().remove(sms)
            val id = profile["nextUserId"].asInt
            profile.addProperty("nextUserId", id + 1)
            val user = JsonObject().apply {
                addProperty("id", id)
                addProperty("password", body.string("password"))
                addProperty("isSubscribed", false)
                addProperty("dateOfBirthday", body.string("dateOfBirthday"))
                addProperty("gender", body.string("gender")!!.toInt())
                add("customer", JsonObject().apply {
                    addProperty("firstName", body.string("firstName"))
                    addProperty("lastName", body.string("lastName"))
                    addProperty("middleName", body.string("middleName"))
                    addProperty("email", body.string("email"))
                    addProperty("phoneNumber", sms["phoneNumber"].asString)
                    add("loyalty", JsonObject().apply { addProperty("qr", "KZ-LOYAL-%04d".format(id)) })
                    addProperty("userId", id)
                })
                add("bonus", JsonObject().apply {
                    addProperty("tierId", "basic")
                    addProperty("totalPoints", 0)
                    addProperty("nextLevelCompletionPercentage", 0)
                    addProperty("remainingDays", 365)
                    addProperty("nextLevelPoints", 1000)
                })
                add("addresses", JsonArray())
            }
            profile.getAsJsonArray("users").add(user)
            signIn(call, user, JsonObject())
        }
    }

    post(API, "account/restore-password") { call ->
        formErrors("restore-password", "RestorePasswordForm", call.body).takeIf { it.isNotEmpty() }?.let { return@post unprocessable(it) }
        val user = userByEmail(call.body.string("email")!!)
            ?: return@post unprocessable(mapOf("email" to "Аккаунт с этим e-mail не найден"))
        data("profile").getAsJsonArray("outbox").add(JsonObject().apply {
            add("to", user.getAsJsonObject("customer")["email"])
            addProperty("subject", "restore-password")
        })
        json(JsonObject())
    }
}

/** The code last sent by SMS to this phone, as the phone's owner would read it; null if none. */
fun ShopApiStandIn.lastSmsCode(phone: String): String? =
    smsCodes().map { it.asJsonObject }.lastOrNull { it["phoneNumber"].asString == phone }?.get("code")?.asString

/** The user that the request's API key was handed out for; null for a guest. */
internal fun ShopApiStandIn.signedInUser(call: ShopApiStandIn.Call): JsonObject? {
    val key = call.apiKey ?: return null
    val userId = data("profile").getAsJsonObject("sessions")[key]?.asInt ?: return null
    return users().firstOrNull { it["id"].asInt == userId }
}

internal fun ShopApiStandIn.users(): List<JsonObject> = data("profile").getAsJsonArray("users").map { it.asJsonObject }

private fun ShopApiStandIn.smsCodes() = data("profile").getAsJsonArray("smsCodes")

private fun ShopApiStandIn.userByEmail(email: String): JsonObject? =
    users().firstOrNull { it.getAsJsonObject("customer").string("email").equals(email.trim(), ignoreCase = true) }

private fun ShopApiStandIn.userByPhone(phone: String): JsonObject? =
    users().firstOrNull { it.getAsJsonObject("customer").string("phoneNumber") == phone.trim() }

/** A new session for the user: its key goes out in the X-Api-Key header; the guest's basket joins the user's. */
private fun ShopApiStandIn.signIn(call: ShopApiStandIn.Call, user: JsonObject, body: JsonObject): MockResponse {
    joinBaskets(call.apiKey, user)
    val key = "key-" + UUID.randomUUID()
    data("profile").getAsJsonObject("sessions").addProperty(key, user["id"].asInt)
    return json(body).setHeader("X-Api-Key", key)
}

/** Makes a code for the phone and answers with the token that the next step sends back. */
private fun ShopApiStandIn.sendSms(phone: String, purpose: String): JsonObject {
    val token = UUID.randomUUID().toString()
    smsCodes().add(JsonObject().apply {
        addProperty("token", token)
        addProperty("phoneNumber", phone)
        addProperty("code", "%04d".format(Random.nextInt(10000)))
        addProperty("purpose", purpose)
        addProperty("attempts", 0)
    })
    return JsonObject().apply {
        addProperty("token", token)
        addProperty("phoneNumber", phone)
    }
}

/** The SMS entry the token and code stand for, or the answer that refuses them. */
private fun ShopApiStandIn.checkCode(body: JsonObject, purpose: String): Result<JsonObject> {
    val sms = smsCodes().map { it.asJsonObject }.firstOrNull {
        it["token"].asString == body.string("token") && it["purpose"].asString == purpose
    } ?: return refuse(unprocessable(mapOf("code" to "Код устарел, запросите новый")))
    if (sms["attempts"].asInt >= MAX_CODE_ATTEMPTS) {
        return refuse(error(429, "Слишком много попыток, запросите новый код", mapOf("code" to "Слишком много попыток")))
    }
    if (sms["code"].asString != body.string("code")) {
        sms.addProperty("attempts", sms["attempts"].asInt + 1)
        return refuse(unprocessable(mapOf("code" to "Неверный код")))
    }
    return Result.success(sms)
}

private class Refusal(val response: MockResponse) : Exception()

private fun refuse(response: MockResponse): Result<JsonObject> = Result.failure(Refusal(response))
