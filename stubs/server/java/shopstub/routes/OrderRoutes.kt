// Stand-in for the shop API: the basket (pre-order) of each customer — the API key sent, or a guest
// key handed out in the X-Api-Key answer header — with its positions priced from seed/products.json,
// promotions and promo codes (seed/order.json), delivery address and receiver, payment methods,
// placing the order (for the card, the card gateway's credentials encrypted as the app expects),
// the orders with their payment status, and order tracking by e-mail and order number.
// A payment stays unpaid ("new") until a test calls markOrderPaid.
package shopstub.routes

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The placeholder key the app's OrderConvertorImpl decrypts the checkout credentials with. */
private const val CREDENTIALS_KEY = "YOUR_AES_KEY_16B"

fun ShopApiStandIn.orderRoutes() {
    get(API, "order/pre-order") { call -> forCustomer(call) { json(render(basket(it))) } }

    get(API, "order/positions/add") { call ->
        forCustomer(call) { key ->
            val basket = basket(key)
            val tradeOfferId = call.query("tradeOfferId")?.toIntOrNull()
            val (_, size) = tradeOfferId?.let { offer(it) }
                ?: return@forCustomer error(422, "Товар не найден", mapOf("tradeOfferId" to "Нет такого размера"))
            val item = items(basket).map { it.asJsonObject }.find { it["tradeOfferId"].asInt == tradeOfferId }
            val quantity = (item?.get("quantity")?.asInt ?: 0) + 1
            if (maxQuantity(size) < 1) return@forCustomer error(422, "Размер ${size.str("title")} закончился")
            if (quantity > maxQuantity(size)) return@forCustomer error(422, "Можно заказать не больше ${maxQuantity(size)} шт.")
            if (item != null) item.addProperty("quantity", quantity)
            else items(basket).add(JsonObject().apply { addProperty("tradeOfferId", tradeOfferId); addProperty("quantity", 1) })
            json(render(basket))
        }
    }

    get(API, "order/positions/remove") { call ->
        forCustomer(call) { key ->
            val basket = basket(key)
            val item = items(basket).map { it.asJsonObject }.find { it["tradeOfferId"].asString == call.query("tradeOfferId") }
                ?: return@forCustomer error(404, "Товара нет в корзине")
            items(basket).remove(item)
            json(render(basket))
        }
    }

    // A size not yet in the basket is put in with that quantity (the basket changes a position's
    // size so: the new size's quantity first, then the old size out).
    get(API, "order/positions/change-quantity") { call ->
        forCustomer(call) { key ->
            val basket = basket(key)
            val tradeOfferId = call.query("tradeOfferId")?.toIntOrNull()
            val (_, size) = tradeOfferId?.let { offer(it) } ?: return@forCustomer error(404, "Товар не найден")
            val quantity = call.query("newQuantity")?.toIntOrNull() ?: 0
            val min = size["minOrderQuantity"]?.asInt ?: 1
            if (quantity < min || quantity > maxQuantity(size)) {
                return@forCustomer error(422, "Количество от $min до ${maxQuantity(size)}",
                    mapOf("newQuantity" to "Количество от $min до ${maxQuantity(size)}"))
            }
            val item = items(basket).map { it.asJsonObject }.find { it["tradeOfferId"].asInt == tradeOfferId }
                ?: JsonObject().apply { addProperty("tradeOfferId", tradeOfferId) }.also { items(basket).add(it) }
            item.addProperty("quantity", quantity)
            item.remove("informationMessage")
            json(render(basket))
        }
    }

    // The basket against today's stock: positions sold out go, quantities above the stock come down.
    get(API, "order/actualize") { call ->
        forCustomer(call) { key ->
            val basket = basket(key)
            if (items(basket).size() == 0) return@forCustomer error(422, "Корзина пуста")
            var changed = false
            for (item in items(basket).map { it.asJsonObject }) {
                val size = offer(item["tradeOfferId"].asInt)?.second
                val available = size?.let(::maxQuantity) ?: 0
                if (available < 1) {
                    items(basket).remove(item); changed = true
                } else if (item["quantity"].asInt > available) {
                    item.addProperty("quantity", available)
                    item.addProperty("informationMessage", "Осталось $available шт.")
                    changed = true
                }
            }
            if (changed) error(422, "Состав корзины изменился: проверьте товары") else json(JsonObject())
        }
    }

    post(API, "order/save") { call ->
        forCustomer(call) { key ->
            val flag = call.body.field("privacy_policy_approval_flag", "privacyPolicyApprovalFlag")
            basket(key).addProperty("privacyPolicyIsApproved", flag == "1" || flag == "true")
            json(JsonObject())
        }
    }

    post(API, "order/delivery-address/save") { call ->
        forCustomer(call) { key ->
            val body = call.body
            val errors = mutableMapOf<String, String>()
            val city = city(body.field("city_map_id", "cityMapId", "cityId"))
            if (city == null) errors["city_map_id"] = "Выберите город"
            val type = deliveryType(body.field("delivery_type_id", "deliveryTypeId"))
                ?.takeIf { city != null && it.str("cityId") == city.str("id") }
            if (city != null && type == null) errors["delivery_type_id"] = "Выберите способ доставки"
            if (body.field("city_ref_id", "cityRefId").isEmpty()) errors["city_ref_id"] = "Выберите город"
            val street = street(body.field("street_id", "streetId"))?.takeIf { it.str("cityRefId") == city?.str("refId") }
            val warehouse = warehouse(body.field("warehouse_id", "warehouseId"))?.takeIf { it.str("cityRefId") == city?.str("refId") }
            val building = body.field("building_number", "buildingNumber")
            when (type?.str("type")) {
                "address" -> {
                    if (street == null) errors["street_id"] = "Выберите улицу"
                    if (building.isEmpty()) errors["building_number"] = "Укажите номер дома"
                }
                "warehouse" -> if (warehouse == null) errors["warehouse_id"] = "Выберите пункт выдачи"
            }
            if (errors.isNotEmpty()) return@forCustomer error(422, "Проверьте адрес доставки", errors)
            val cost = type!!.str("costOfDelivery").toInt()
            basket(key).add("deliveryAddress", JsonObject().apply {
                addProperty("cityId", city!!.str("id"))
                addProperty("cityRefId", city.str("refId"))
                addProperty("cityTitle", city.str("title"))
                addProperty("cityType", city.str("type"))
                addProperty("deliveryTypeTitle", type.str("title"))
                addProperty("deliveryTypeId", type.str("uuid"))
                if (street != null) {
                    addProperty("streetId", street.str("ref"))
                    addProperty("streetTitle", street.str("title"))
                    addProperty("streetType", street.str("type"))
                    addProperty("buildingNumber", building)
                    addProperty("apartment", body.field("apartment"))
                }
                if (warehouse != null) {
                    addProperty("warehouseId", warehouse.str("ref"))
                    addProperty("warehouseTitle", warehouse.str("title"))
                    addProperty("warehouseAddress", warehouse.str("address"))
                    addProperty("warehouseNumber", warehouse.str("number"))
                }
                addProperty("deliveryCost", cost.toString())
                addProperty("deliveryCostLabel", money(cost))
            })
            json(JsonObject())
        }
    }

    post(API, "order/delivery-receiver/save") { call ->
        forCustomer(call) { key ->
            val body = call.body
            val receiver = JsonObject().apply {
                addProperty("firstName", body.field("first_name", "firstName", "receiver_first_name"))
                addProperty("lastName", body.field("last_name", "lastName", "receiver_last_name"))
                addProperty("middleName", body.field("middle_name", "middleName", "receiver_patronymic").ifEmpty { null })
                addProperty("email", body.field("email"))
                addProperty("phoneNumber", body.field("phone_number", "phoneNumber"))
            }
            val errors = mutableMapOf<String, String>()
            if (receiver.str("firstName").isBlank()) errors["first_name"] = "Укажите имя"
            if (receiver.str("lastName").isBlank()) errors["last_name"] = "Укажите фамилию"
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(receiver.str("email"))) errors["email"] = "Неверный e-mail"
            if (receiver.str("phoneNumber").filter(Char::isDigit).length != 11) errors["phone_number"] = "Неверный номер телефона"
            if (errors.isNotEmpty()) return@forCustomer error(422, "Проверьте данные получателя", errors)
            basket(key).add("deliveryReceiver", receiver)
            json(JsonObject())
        }
    }

    post(API, "order/promo-code/add") { call ->
        forCustomer(call) { key ->
            val basket = basket(key)
            val code = call.body.str("code").trim()
            val promo = seed("promoCodes").find { it.str("code").equals(code, true) }
                ?: return@forCustomer error(422, "Промокод не найден", mapOf("code" to "Промокод «$code» не найден"))
            val codes = basket.getAsJsonArray("promoCodes")
            if (codes.any { it.asInt == promo["id"].asInt }) {
                return@forCustomer error(422, "Промокод уже применён", mapOf("code" to "Промокод уже применён"))
            }
            val minTotal = promo["minTotal"]?.asInt ?: 0
            if (totals(basket).sale < minTotal) {
                return@forCustomer error(422, "Промокод действует при заказе от ${money(minTotal)}",
                    mapOf("code" to "Промокод действует при заказе от ${money(minTotal)}"))
            }
            codes.add(promo["id"].asInt)
            json(JsonArray().apply { add(JsonObject()) })
        }
    }

    post(API, "order/promo-code/remove") { call ->
        forCustomer(call) { key ->
            val codes = basket(key).getAsJsonArray("promoCodes")
            val applied = codes.find { it.asString == call.query("id") }
                ?: return@forCustomer error(404, "Промокод не применён")
            codes.remove(applied)
            json(JsonArray().apply { add(JsonObject()) })
        }
    }

    get(API, "order/payment-methods") { call ->
        forCustomer(call) { key ->
            val total = totals(basket(key)).total
            json(JsonArray().apply {
                seed("paymentMethods").forEach { method ->
                    add(JsonObject().apply {
                        listOf("id", "title", "icon", "promoText", "description").forEach { add(it, method[it]) }
                        addProperty("available", isAvailable(method, total))
                    })
                }
            })
        }
    }

    post(API, "order/payment-method/save") { call ->
        forCustomer(call) { key ->
            val basket = basket(key)
            val total = totals(basket).total
            val method = seed("paymentMethods").find { it.str("id") == call.query("paymentSystemId") }
                ?: return@forCustomer error(422, "Нет такого способа оплаты", mapOf("paymentSystemId" to "Выберите способ оплаты"))
            if (!isAvailable(method, total)) {
                return@forCustomer error(422, "${method.str("title")} недоступна для этой суммы",
                    mapOf("paymentSystemId" to "Недоступно для суммы ${money(total)}"))
            }
            val token = UUID.randomUUID().toString()
            basket.add("payment", JsonObject().apply {
                addProperty("paymentTypeId", call.query("paymentMethod").orEmpty().ifEmpty { method.str("id") })
                addProperty("paymentSystemId", method.str("id"))
                addProperty("paymentTypeTitle", method.str("title"))
                addProperty("onlinePaymentURL", method.str("paymentUrl").ifEmpty { null })
                addProperty("onlinePaymentToken", token)
                add("status", JsonNull.INSTANCE)
                addProperty("icon", method.str("icon"))
            })
            json(JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("merchantId", method.str("merchantId"))
                    addProperty("paymentUrl", method.str("paymentUrl").ifEmpty { null })
                    addProperty("paymentAmount", total.toDouble())
                    addProperty("paymentToken", token)
                })
            })
        }
    }

    get(API, "order/place") { call ->
        forCustomer(call) { key ->
            val basket = basket(key)
            if (basket.str("id") != call.query("id")) return@forCustomer error(404, "Заказ не найден")
            val errors = mutableMapOf<String, String>()
            if (items(basket).size() == 0) errors["positions"] = "Корзина пуста"
            if (basket["deliveryAddress"] == null) errors["deliveryAddress"] = "Укажите адрес доставки"
            if (basket["deliveryReceiver"] == null) errors["deliveryReceiver"] = "Укажите получателя"
            if (basket["payment"] == null) errors["payment"] = "Выберите способ оплаты"
            if (basket["privacyPolicyIsApproved"]?.asBoolean != true) errors["privacyPolicy"] = "Примите условия оферты"
            if (errors.isNotEmpty()) return@forCustomer error(422, errors.values.first(), errors)
            placeOrder(call, key, basket)
        }
    }

    get(API, "order") { call ->
        forCustomer(call) { key ->
            val orders = orders(key).map { it.asJsonObject }.reversed()
            val id = call.query("id")
            if (id != null) {
                orders.find { it.str("id") == id }?.let { json(it) } ?: error(404, "Заказ не найден")
            } else {
                val perPage = data(AREA)["ordersPerPage"].asInt
                val paged = page(orders, call.query("page")?.toIntOrNull() ?: 1, perPage)
                json(JsonObject().apply { add("items", paged["data"]); add("_meta", paged["_meta"]) })
            }
        }
    }

    // Order tracking form: the order number and the receiver's e-mail must match.
    post(API, "order/tracking") { call ->
        val email = call.body.field("email")
        val number = call.body.field("orderId", "orderNumber")
        val errors = mutableMapOf<String, String>()
        if (email.isBlank()) errors["email"] = "Укажите e-mail"
        if (number.isBlank()) errors["orderId"] = "Укажите номер заказа"
        if (errors.isNotEmpty()) return@post error(422, "Заполните поля", errors)
        synchronized(data(AREA)) {
            allOrders().find {
                it.str("id") == number && it.getAsJsonObject("deliveryReceiver").str("email").equals(email, true)
            }?.let { json(it) } ?: error(422, "Заказ не найден", mapOf("orderId" to "Заказ с таким номером и e-mail не найден"))
        }
    }
}

/**
 * Marks a placed order's payment as done (as the payment provider would after a successful
 * Kaspi, instalment or card payment); answers false when there is no such order.
 */
fun ShopApiStandIn.markOrderPaid(orderId: String, status: String = "write-off-success"): Boolean =
    synchronized(data(AREA)) {
        allOrders().find { it.str("id") == orderId }?.let {
            it.getAsJsonObject("payment").addProperty("status", status)
            true
        } ?: false
    }

private const val AREA = "order"

/**
 * Runs a handler for the customer the request is for: the signed-in user (whichever session key it
 * signed in with), else its API key, else a new guest key that goes back in the X-Api-Key header
 * (the app keeps it for its next calls). Holds the area's lock.
 */
internal fun ShopApiStandIn.forCustomer(call: ShopApiStandIn.Call, handle: (String) -> MockResponse): MockResponse =
    synchronized(data(AREA)) {
        signedInUser(call)?.let { handle("user-${it["id"].asInt}") }
            ?: call.apiKey?.let(handle) ?: "guest-${UUID.randomUUID()}".let { handle(it).setHeader("X-Api-Key", it) }
    }

/** At sign-in the positions of the basket kept for the guest's key join the user's basket. */
internal fun ShopApiStandIn.joinBaskets(guestKey: String?, user: JsonObject) = synchronized(data(AREA)) {
    val guest = guestKey?.let { state("baskets").remove(it) }?.asJsonObject ?: return@synchronized
    val basket = basket("user-${user["id"].asInt}")
    items(guest).map { it.asJsonObject }.forEach { item ->
        val same = items(basket).map { it.asJsonObject }.find { it["tradeOfferId"] == item["tradeOfferId"] }
        if (same == null) items(basket).add(item) else same.addProperty("quantity", same["quantity"].asInt + item["quantity"].asInt)
    }
}

private fun ShopApiStandIn.state(name: String): JsonObject =
    data(AREA).getAsJsonObject(name) ?: JsonObject().also { data(AREA).add(name, it) }

private fun ShopApiStandIn.nextOrderId(): String {
    val id = data(AREA)["nextOrderId"]?.asInt ?: 100001
    data(AREA).addProperty("nextOrderId", id + 1)
    return id.toString()
}

private fun ShopApiStandIn.basket(key: String): JsonObject =
    state("baskets").getAsJsonObject(key) ?: JsonObject().apply {
        addProperty("id", nextOrderId())
        addProperty("dateOfCreation", date(0))
        add("items", JsonArray())
        add("promoCodes", JsonArray())
        addProperty("privacyPolicyIsApproved", false)
        state("baskets").add(key, this)
    }

private fun items(basket: JsonObject): JsonArray = basket.getAsJsonArray("items")

private fun ShopApiStandIn.orders(key: String): JsonArray =
    state("orders").getAsJsonArray(key) ?: JsonArray().also { state("orders").add(key, it) }

private fun ShopApiStandIn.allOrders(): List<JsonObject> =
    state("orders").entrySet().flatMap { (_, orders) -> orders.asJsonArray.map { it.asJsonObject } }

private fun ShopApiStandIn.seed(name: String): List<JsonObject> = data(AREA).getAsJsonArray(name).map { it.asJsonObject }

/** The product and size of a trade offer (a size's id) in the catalogue. */
private fun ShopApiStandIn.offer(tradeOfferId: Int): Pair<JsonObject, JsonObject>? =
    data("products").getAsJsonArray("products").map { it.asJsonObject }.firstNotNullOfOrNull { product ->
        product.getAsJsonArray("sizes")?.map { it.asJsonObject }?.find { it["id"].asInt == tradeOfferId }?.let { product to it }
    }

private fun maxQuantity(size: JsonObject): Int =
    if (size["isAvailable"]?.asBoolean == true) minOf(size["maxOrderQuantity"].asInt, size["balance"].asInt) else 0

private fun isAvailable(method: JsonObject, total: Int): Boolean =
    total >= (method["minTotal"]?.asInt ?: 0) && total <= (method["maxTotal"]?.asInt ?: Int.MAX_VALUE)

private class Totals(
    val first: Int, val sale: Int, val promotion: Int, val promoCodes: List<Pair<JsonObject, Int>>, val delivery: Int,
) {
    val discount get() = first - sale + promotion + promoCodes.sumOf { it.second }
    val subtotal get() = (sale - promotion - promoCodes.sumOf { it.second }).coerceAtLeast(0)
    val total get() = subtotal + delivery
}

private fun ShopApiStandIn.totals(basket: JsonObject): Totals {
    var first = 0
    var sale = 0
    var quantity = 0
    items(basket).map { it.asJsonObject }.forEach { item ->
        val price = offer(item["tradeOfferId"].asInt)!!.first.getAsJsonObject("price")
        first += price["first"].asInt * item["quantity"].asInt
        sale += price["sale"].asInt * item["quantity"].asInt
        quantity += item["quantity"].asInt
    }
    val promotion = seed("promotions").filter { quantity >= it["minQuantity"].asInt }
        .sumOf { sale * it["percent"].asInt / 100 }
    val promoCodes = basket.getAsJsonArray("promoCodes").mapNotNull { id -> seed("promoCodes").find { it["id"].asInt == id.asInt } }
        .map { promo ->
            val applies = sale >= (promo["minTotal"]?.asInt ?: 0)
            promo to when {
                !applies -> 0
                promo.has("percent") -> sale * promo["percent"].asInt / 100
                else -> minOf(promo["amount"].asInt, sale)
            }
        }
    val delivery = basket.getAsJsonObject("deliveryAddress")?.str("deliveryCost")?.toIntOrNull() ?: 0
    return Totals(first, sale, promotion, promoCodes, if (items(basket).size() == 0) 0 else delivery)
}

private fun pricesJson(first: Int, sale: Int, discount: Int, subtotal: Int, total: Int) = JsonObject().apply {
    mapOf("first" to first, "sale" to sale, "discount" to discount, "commission" to 0, "subtotal" to subtotal, "total" to total)
        .forEach { (name, amount) -> addProperty(name, amount); addProperty(name + "Label", money(amount)) }
}

/** The pre-order as the app reads it (PreOrderModel). */
private fun ShopApiStandIn.render(basket: JsonObject): JsonObject {
    val totals = totals(basket)
    return JsonObject().apply {
        addProperty("id", basket.str("id"))
        addProperty("positionsCount", items(basket).sumOf { it.asJsonObject["quantity"].asInt })
        addProperty("status", "Корзина")
        addProperty("statusId", "basket")
        addProperty("subscriptionIsApprove", false)
        add("privacyPolicyIsApproved", basket["privacyPolicyIsApproved"])
        addProperty("dateOfCreation", basket.str("dateOfCreation"))
        addProperty("deliveryDate", date(3))
        add("totalPrices", pricesJson(totals.first, totals.sale, totals.discount, totals.subtotal, totals.total))
        add("positions", JsonArray().apply {
            items(basket).map { it.asJsonObject }.forEach { item ->
                val (product, size) = offer(item["tradeOfferId"].asInt)!!
                val quantity = item["quantity"].asInt
                val price = product.getAsJsonObject("price")
                add(JsonObject().apply {
                    addProperty("tradeOfferId", size["id"].asInt)
                    addProperty("productId", product["id"].asInt)
                    add("informationMessage", item["informationMessage"] ?: JsonNull.INSTANCE)
                    add("statusLabel", JsonNull.INSTANCE)
                    add("product", product.deepCopy())
                    add("tradeOffer", JsonObject().apply {
                        addProperty("id", size["id"].asInt)
                        addProperty("sizeValue", size.str("title"))
                        add("availableQuantityRange", JsonArray().apply {
                            ((size["minOrderQuantity"]?.asInt ?: 1)..maxQuantity(size)).forEach { add(it) }
                        })
                    })
                    val first = price["first"].asInt * quantity
                    val sale = price["sale"].asInt * quantity
                    add("totalPrices", pricesJson(first, sale, first - sale, sale, sale))
                    addProperty("quantity", quantity)
                })
            }
        })
        add("tags", JsonArray().apply {
            fun tag(label: String, amount: Int) = add(JsonObject().apply {
                addProperty("label", label); addProperty("amount", "−" + money(amount))
            })
            if (totals.first > totals.sale) tag("Скидка", totals.first - totals.sale)
            seed("promotions").filter { totals.promotion > 0 }.forEach { tag(it.str("label"), totals.promotion) }
            totals.promoCodes.filter { it.second > 0 }.forEach { (promo, amount) -> tag("Промокод ${promo.str("code")}", amount) }
            // the last line is the total, which the basket sets in bold
            add(JsonObject().apply { addProperty("label", "Итого"); addProperty("amount", money(totals.total)) })
        })
        add("deliveryAddress", basket["deliveryAddress"] ?: JsonNull.INSTANCE)
        add("deliveryReceiver", basket["deliveryReceiver"] ?: JsonNull.INSTANCE)
        add("payment", basket["payment"] ?: JsonNull.INSTANCE)
        add("promoCode", JsonArray().apply {
            totals.promoCodes.forEach { (promo, _) ->
                add(JsonObject().apply { add("id", promo["id"]); add("code", promo["code"]); add("info", promo["info"]) })
            }
        })
    }
}

/**
 * Turns the basket into an order (a fresh basket follows) and answers what the app does next:
 * the card gateway's data and encrypted credentials, the provider's page for Kaspi and
 * instalments, or a redirect to the finished order when paid on receipt.
 */
private fun ShopApiStandIn.placeOrder(call: ShopApiStandIn.Call, key: String, basket: JsonObject): MockResponse {
    val preOrder = render(basket)
    val id = preOrder.str("id")
    val total = preOrder.getAsJsonObject("totalPrices")["total"].asInt
    val payment = preOrder.getAsJsonObject("payment")
    val method = seed("paymentMethods").first { it.str("id") == payment.str("paymentSystemId") }
    val paidOnReceipt = method.str("id") == "delivery-service"
    payment.addProperty("status", if (paidOnReceipt) null else "new")
    val order = JsonObject().apply {
        addProperty("id", id)
        addProperty("orderIsCancelled", false)
        add("positionsCount", preOrder["positionsCount"])
        addProperty("mobileStatusPercent", 25)
        addProperty("status", "Принят")
        addProperty("dateOfCreation", date(0))
        addProperty("deliveryDate", date(3))
        listOf("totalPrices", "positions", "deliveryAddress", "deliveryReceiver", "payment", "promoCode", "tags")
            .forEach { add(it, preOrder[it]) }
    }
    orders(key).add(order)
    // the customer's coupon whose code was used has one use less
    preOrder.getAsJsonArray("promoCode").forEach { promo ->
        data("coupons").getAsJsonArray("coupons").map { it.asJsonObject }
            .filter { "user-${it["userId"]}" == key && it.str("value").equals(promo.asJsonObject.str("code"), true) }
            .forEach { it.addProperty("possibleNumberUses", (it["possibleNumberUses"].asInt - 1).coerceAtLeast(0)) }
    }
    state("baskets").remove(key)

    val receiver = preOrder.getAsJsonObject("deliveryReceiver")
    val answer = JsonObject()
    if (paidOnReceipt) {
        answer.addProperty("action", "redirect")
        answer.add("data", JsonObject())
        return json(answer)
    }
    val gateway = data(AREA).getAsJsonObject("gateway")
    val online = method.str("paymentUrl").isEmpty()
    answer.addProperty("action", "payment")
    answer.add("data", JsonObject().apply {
        add("data", JsonObject().apply {
            addProperty("amount", total.toDouble())
            addProperty("backLink", gateway.str("backLink"))
            addProperty("cardSave", false)
            addProperty("currency", "KZT")
            addProperty("description", "Заказ №$id")
            addProperty("email", receiver.str("email"))
            addProperty("failureBackLink", gateway.str("failureBackLink"))
            addProperty("failurePostLink", gateway.str("postLink"))
            addProperty("invoiceId", id)
            addProperty("language", if (call.request.getHeader("Accept-Language") == "kz") "kaz" else "rus")
            addProperty("phone", receiver.str("phoneNumber"))
            addProperty("postLink", gateway.str("postLink"))
            addProperty("terminal", gateway.str("terminalId"))
            addProperty("redirectUrl", if (online) "" else "${method.str("paymentUrl")}?order=$id&amount=$total")
        })
        if (online) {
            val credentials = JsonObject().apply {
                listOf("merchantId", "merchantSecret", "terminalId", "username", "password").forEach { add(it, gateway[it]) }
            }
            addProperty("credentials", encryptCredentials(credentials.toString()))
        }
    })
    return json(answer)
}

/**
 * The credentials as the app's OrderConvertorImpl reads them: Base64 of IV (16 bytes), an
 * HMAC-SHA256 of IV and ciphertext (32 bytes, not checked by the app), then the AES/CBC/PKCS5Padding
 * ciphertext.
 */
private fun encryptCredentials(plain: String): String {
    val key = CREDENTIALS_KEY.toByteArray()
    val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
    val encrypted = cipher.doFinal(plain.toByteArray())
    val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(iv + encrypted)
    return Base64.getEncoder().encodeToString(iv + mac + encrypted)
}

/** An amount as the API labels it: "45 990 ₸". */
internal fun money(amount: Int): String = String.format(Locale.ROOT, "%,d", amount).replace(',', ' ') + " ₸"

private fun date(daysFromToday: Int): String =
    SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysFromToday) }.time)

/** The first non-blank of the given members (the API's snake_case key or the form's field name). */
internal fun JsonObject.field(vararg names: String): String =
    names.map { str(it).trim() }.firstOrNull { it.isNotEmpty() }.orEmpty()
