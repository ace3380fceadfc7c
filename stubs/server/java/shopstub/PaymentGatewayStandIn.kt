// Stand-in for the card-payment gateway that the payment SDK (com.ss.halykepay) calls, for the
// tests and the start: an OkHttp MockWebServer on this machine with the three endpoints of the
// SDK's EpayApi — a token for the merchant's client credentials, a card payment, its status.
// Payments are declined unless a test sets approvePayments. start() points the SDK at it through
// the setting EpayApi.GATEWAY_URL_SETTING.
package shopstub

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class PaymentGatewayStandIn {

    /** When true, card payments are approved; otherwise the issuer declines them. */
    @Volatile
    var approvePayments = false

    /** Every payment request the gateway took, as JSON, in order. */
    val payments = CopyOnWriteArrayList<JsonObject>()

    private val gson = Gson()
    private val server = MockWebServer()
    private val tokens = ConcurrentHashMap.newKeySet<String>()
    private val transactions = ConcurrentHashMap<String, JsonObject>()
    private val references = AtomicLong(100000000000)

    fun start(): PaymentGatewayStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                return when {
                    request.method == "POST" && path == "/oauth2/token" -> token(request)
                    request.method == "POST" && path == "/payments" -> pay(request)
                    request.method == "GET" && path.startsWith("/payments/") -> status(request, path.removePrefix("/payments/"))
                    else -> error(404, "Not found: ${request.method} $path")
                }
            }
        }
        server.start()
        System.setProperty(GATEWAY_URL_SETTING, server.url("/").toString())
        return this
    }

    fun shutdown() {
        System.clearProperty(GATEWAY_URL_SETTING)
        server.shutdown()
    }

    private fun token(request: RecordedRequest): MockResponse {
        val form = request.body.readUtf8().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        if (form["grant_type"] != "client_credentials") return error(400, "Unsupported grant type")
        if (listOf("client_id", "client_secret", "terminal").any { form[it].isNullOrEmpty() }) {
            return error(401, "Invalid client credentials")
        }
        val token = UUID.randomUUID().toString()
        tokens += token
        return json(JsonObject().apply {
            addProperty("access_token", token)
            addProperty("expires_in", 1200)
        })
    }

    private fun authorized(request: RecordedRequest) =
        request.getHeader("Authorization")?.removePrefix("Bearer ") in tokens

    private fun pay(request: RecordedRequest): MockResponse {
        if (!authorized(request)) return error(401, "Invalid token")
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val string = { name: String -> body.get(name)?.takeIf { !it.isJsonNull }?.asString ?: "" }
        val invalid = when {
            string("invoiceId").isEmpty() -> "invoiceId is required"
            (body.get("amount")?.asDouble ?: 0.0) <= 0.0 -> "amount must be positive"
            !luhn(string("hpan")) -> "Invalid card number"
            !Regex("(0[1-9]|1[0-2])\\d\\d").matches(string("expDate")) -> "Invalid expiry date"
            !Regex("\\d{3,4}").matches(string("cvc")) -> "Invalid CVC"
            else -> null
        }
        if (invalid != null) return error(400, invalid)
        payments += body
        val id = UUID.randomUUID().toString()
        val transaction = JsonObject().apply {
            addProperty("id", id)
            addProperty("invoiceId", string("invoiceId"))
            add("amount", body.get("amount"))
            addProperty("currency", string("currency"))
            addProperty("status", "NEW")
        }
        // the issuer's answer, which the status shows once the payment is processed
        transactions[id] = transaction.deepCopy().apply {
            if (approvePayments) {
                addProperty("status", "APPROVED")
                addProperty("reference", references.incrementAndGet().toString())
                if (body.get("cardSave")?.asBoolean == true) addProperty("cardID", UUID.randomUUID().toString())
            } else {
                addProperty("status", "DECLINED")
                addProperty("message", "Declined by the card issuer")
            }
        }
        return json(transaction)
    }

    private fun status(request: RecordedRequest, id: String): MockResponse {
        if (!authorized(request)) return error(401, "Invalid token")
        return transactions[id]?.let { json(it) } ?: error(404, "No payment $id")
    }

    private fun luhn(number: String): Boolean =
        number.length in 12..19 && number.all { it.isDigit() } &&
            number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }
                .sum() % 10 == 0

    private fun json(element: JsonElement, status: Int = 200): MockResponse =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(gson.toJson(element))

    /** The gateway's error body, as the SDK's ErrorResponseBody reads it. */
    private fun error(status: Int, message: String): MockResponse =
        json(JsonObject().apply {
            addProperty("code", status)
            addProperty("message", message)
        }, status)

    companion object {
        /** EpayApi.GATEWAY_URL_SETTING */
        const val GATEWAY_URL_SETTING = "epay.gateway.url"
    }
}
