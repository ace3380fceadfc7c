// Stand-in for the card-payment gateway that the payment SDK (com.ss.halykepay) calls, for the
// tests and the start: an OkHttp MockWebServer on this machine with the endpoints of the SDK's
// EpayApi — a token for the merchant's client credentials; then the terminal's public profile and
// instalment conditions, the payer's Homebank cards, MasterPass card and Go!bonus balance, a card
// payment (a MasterPass one charged to its wallet's card) or transfer, its status, its autopayment
// subscription and the invoice QR code's scan status, all from the state kept here. Payments and
// transfers are declined unless a test sets approvePayments. start() points the SDK at it through
// the setting EpayApi.GATEWAY_URL_SETTING.
package shopstub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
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

    /** Every transfer request the gateway took, as JSON, in order. */
    val transfers = CopyOnWriteArrayList<JsonObject>()

    /** The autopayment frequency each subscribed payment (by id) pays again at. */
    val subscriptions = ConcurrentHashMap<String, String>()

    /** The Go!bonus balance of each card number; a payment with goBonus spends from it. */
    val bonuses = ConcurrentHashMap<String, Double>()

    /** The cards each Homebank token's payer keeps in Homebank (id, cardMask). */
    val homebankCards = ConcurrentHashMap<String, JsonArray>()

    /** The card each MasterPass wallet token holds (MasterPassCardData's fields). */
    val masterPassCards = ConcurrentHashMap<String, JsonObject>()

    /** The scan status of each invoice's QR code: NEW until the payer's Homebank app scans it. */
    val qrScans = ConcurrentHashMap<String, String>()

    private val profiles = ConcurrentHashMap<String, JsonObject>()
    private val creditConditions = ConcurrentHashMap<String, JsonArray>()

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
                    !authorized(request) -> error(401, "Invalid token")
                    request.method == "GET" && path.matches(Regex("/terminals/[^/]+/public-profile")) ->
                        json(profile(path.split('/')[2]))
                    request.method == "GET" && path.matches(Regex("/terminals/[^/]+/credit-conditions")) ->
                        json(creditConditions(path.split('/')[2]))
                    request.method == "GET" && path == "/homebank/cards" ->
                        json(homebankCards[request.requestUrl!!.queryParameter("homebankToken") ?: ""] ?: JsonArray())
                    request.method == "POST" && path == "/masterpass/card-data" -> masterPassCardData(request)
                    request.method == "POST" && path == "/go-bonus" ->
                        json(JsonPrimitive(bonuses[body(request).get("hpan")?.asString ?: ""] ?: 0.0))
                    request.method == "POST" && path == "/transfers" -> transfer(request)
                    request.method == "POST" && path.matches(Regex("/payments/[^/]+/autopayment")) ->
                        subscribe(request, path.split('/')[2])
                    request.method == "GET" && path.matches(Regex("/qr/[^/]+/status")) ->
                        json(JsonPrimitive(qrScans[path.split('/')[2]] ?: "NEW"))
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

    /**
     * The terminal's public profile, which a test may change before the payment screens open: a
     * new terminal offers the card alone, with the payer's name asked, in the default colours.
     */
    fun profile(terminal: String): JsonObject = profiles.getOrPut(terminal) {
        JsonObject().apply {
            add("assets", JsonObject().apply {
                addProperty("shop_name", terminal)
                add("payment_view_settings", JsonObject().apply {
                    addProperty("byCard", true)
                    addProperty("payerName", true)
                })
                add("p2p_view_settings", JsonObject())
            })
        }
    }

    /** The terminal's instalment terms: a new terminal offers 3, 6 and 12 months free of interest. */
    fun creditConditions(terminal: String): JsonArray = creditConditions.getOrPut(terminal) {
        JsonArray().apply {
            listOf(3, 6, 12).forEach { months ->
                add(JsonObject().apply {
                    addProperty("id", "$terminal-$months")
                    addProperty("shopId", terminal)
                    addProperty("monthCount", months)
                    addProperty("interestRate", 0.0)
                })
            }
        }
    }

    private fun form(request: RecordedRequest): Map<String, String> =
        request.body.readUtf8().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private fun body(request: RecordedRequest): JsonObject = JsonParser.parseString(request.body.readUtf8()).asJsonObject

    private fun token(request: RecordedRequest): MockResponse {
        val form = form(request)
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
        val body = body(request)
        // a MasterPass payment is charged to the card its wallet token holds
        body.get("masterPassToken")?.asString?.let { token ->
            body.addProperty("hpan", masterPassCards[token]?.get("PAN")?.asString ?: return error(400, "No card in the wallet"))
        }
        val string = { name: String -> body.get(name)?.takeIf { !it.isJsonNull }?.asString ?: "" }
        val invalid = invalidCard(string("invoiceId"), body.get("amount")?.asDouble, string("hpan"), string("expDate"), string("cvc"))
        if (invalid != null) return error(400, invalid)
        payments += body
        val amount = body.get("amount").asDouble
        return json(transaction(string("invoiceId"), amount, string("currency"), body.get("cardSave")?.asBoolean == true) {
            // the card's Go!bonus balance pays what it can of the amount
            if (body.get("goBonus")?.asBoolean == true) bonuses.computeIfPresent(string("hpan")) { _, balance -> balance - minOf(balance, amount) }
        })
    }

    private fun transfer(request: RecordedRequest): MockResponse {
        val body = body(request)
        val order = body.getAsJsonObject("order")
        val sender = body.getAsJsonObject("card")?.getAsJsonObject("sender")
        val expire = sender?.getAsJsonObject("expire")
        val string = { json: JsonObject?, name: String -> json?.get(name)?.takeIf { !it.isJsonNull }?.asString ?: "" }
        val invalid = invalidCard(
            string(order, "id"), order?.get("amount")?.asDouble, string(sender, "pan"),
            string(expire, "month") + string(expire, "year"), string(sender, "cvc")
        )
        if (invalid != null) return error(400, invalid)
        transfers += body
        return json(transaction(string(order, "id"), order.get("amount").asDouble, string(order, "currency"), sender?.get("save")?.asBoolean == true) {})
    }

    private fun invalidCard(invoiceId: String, amount: Double?, pan: String, expDate: String, cvc: String): String? = when {
        invoiceId.isEmpty() -> "invoiceId is required"
        (amount ?: 0.0) <= 0.0 -> "amount must be positive"
        !luhn(pan) -> "Invalid card number"
        !Regex("(0[1-9]|1[0-2])\\d\\d").matches(expDate) -> "Invalid expiry date"
        !Regex("\\d{3,4}").matches(cvc) -> "Invalid CVC"
        else -> null
    }

    /** A new payment, NEW as answered; its status shows the issuer's answer, onApproved run first. */
    private fun transaction(invoiceId: String, amount: Double, currency: String, cardSave: Boolean, onApproved: () -> Unit): JsonObject {
        val transaction = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("invoiceId", invoiceId)
            addProperty("amount", amount)
            addProperty("currency", currency)
            addProperty("status", "NEW")
        }
        // the issuer's answer, which the status shows once the payment is processed
        transactions[transaction.get("id").asString] = transaction.deepCopy().apply {
            if (approvePayments) {
                onApproved()
                addProperty("status", "APPROVED")
                addProperty("reference", references.incrementAndGet().toString())
                if (cardSave) addProperty("cardID", UUID.randomUUID().toString())
            } else {
                addProperty("status", "DECLINED")
                addProperty("message", "Declined by the card issuer")
            }
        }
        return transaction
    }

    /** An approved payment pays again at the frequency asked. */
    private fun subscribe(request: RecordedRequest, id: String): MockResponse {
        val payment = transactions[id] ?: return error(404, "No payment $id")
        val frequency = form(request)["frequency"]
        return when {
            payment.get("status").asString != "APPROVED" -> error(400, "Only an approved payment can be subscribed")
            frequency !in listOf("WEEKLY", "MONTHLY", "QUARTERLY") -> error(400, "Invalid frequency")
            else -> {
                subscriptions[id] = frequency!!
                json(payment)
            }
        }
    }

    private fun masterPassCardData(request: RecordedRequest): MockResponse {
        val token = body(request).get("Token")?.asString ?: ""
        return json(masterPassCards[token]?.deepCopy()?.apply { addProperty("Success", true) } ?: JsonObject().apply {
            addProperty("Success", false)
            addProperty("ErrCode", 404)
            addProperty("ErrMessage", "No card in the wallet")
        })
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
