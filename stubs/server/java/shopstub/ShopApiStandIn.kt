// Stand-in for the shop's JSON API (the hosts mobile-api.example and mobile-catalog.example), for
// the tests and the start: an OkHttp MockWebServer on this machine whose dispatcher routes each
// request to a handler working on in-memory state seeded from the seed files (resources/seed/<area>.json).
// Each area's handlers are in routes/. start() points the app at it through the setting
// NetworkModule.API_URL_SETTING.
package shopstub

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import shopstub.routes.addressRoutes
import shopstub.routes.appUpdateRoutes
import shopstub.routes.authRoutes
import shopstub.routes.formsRoutes
import shopstub.routes.profileRoutes
import shopstub.routes.couponRoutes
import shopstub.routes.deliveryRoutes
import shopstub.routes.orderRoutes
import shopstub.routes.catalogRoutes
import shopstub.routes.routeRoutes
import shopstub.routes.widgetsRoutes
import shopstub.routes.uspHeaderRoutes
import shopstub.routes.menuRoutes
import shopstub.routes.helpRoutes
import shopstub.routes.storeFinderRoutes
import shopstub.routes.inboxRoutes
import shopstub.routes.wishlistRoutes
import java.util.concurrent.CopyOnWriteArrayList

class ShopApiStandIn {

    private val state = mutableMapOf<String, JsonObject>()

    /** An area's data as the app's requests would find it on the server: the seed, changed by them. */
    fun data(area: String): JsonObject = synchronized(state) {
        state.getOrPut(area) {
            JsonParser.parseString(ShopApiStandIn::class.java.getResource("/seed/$area.json")!!.readText()).asJsonObject
        }
    }

    /** Every request the app made, in order. */
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    private val gson = Gson()
    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()

    /** When set, every request gets this status (the service being down, say). */
    @Volatile
    var failWith: Int? = null

    /** When set, every connection is dropped before an answer, as if the server were stopped. */
    @Volatile
    var unreachable = false

    private class Route(val method: String, val host: String, val path: Regex, val handle: (Call) -> MockResponse)

    /** One request as a handler sees it: its path's groups, query and JSON body. */
    inner class Call(val request: RecordedRequest, val groups: List<String>) {
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
        val body: JsonObject by lazy {
            request.body.readUtf8().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
        }
        val apiKey: String? get() = request.getHeader("X-Api-Key")
    }

    init {
        appUpdateRoutes()
        formsRoutes()
        authRoutes()
        profileRoutes()
        orderRoutes()
        deliveryRoutes()
        couponRoutes()
        addressRoutes()
        catalogRoutes()
        routeRoutes()
        widgetsRoutes()
        uspHeaderRoutes()
        menuRoutes()
        helpRoutes()
        storeFinderRoutes()
        inboxRoutes()
        wishlistRoutes()
    }

    fun get(host: String, path: String, handle: (Call) -> MockResponse) = route("GET", host, path, handle)
    fun post(host: String, path: String, handle: (Call) -> MockResponse) = route("POST", host, path, handle)

    private fun route(method: String, host: String, path: String, handle: (Call) -> MockResponse) {
        routes += Route(method, host, Regex(path), handle)
    }

    fun json(element: JsonElement?, status: Int = 200): MockResponse =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
            .setBody(gson.toJson(element ?: JsonObject()))

    fun error(status: Int, message: String, errors: Map<String, String> = emptyMap()): MockResponse =
        json(JsonObject().apply {
            addProperty("message", message)
            add("errors", gson.toJsonTree(errors))
        }, status)

    fun start(): ShopApiStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // a connection dropped at its start comes here too, as a request without a request line
                if (request.requestUrl == null) return MockResponse()
                requests += request
                // a connection opened before the shop went unreachable drops on its next request
                if (unreachable) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                failWith?.let { return error(it, "Service unavailable") }
                // paths arrive as /<host>/<path on that host>
                val segments = request.requestUrl!!.encodedPath.trimStart('/').split('/', limit = 2)
                val host = segments[0]
                val path = segments.getOrElse(1) { "" }.removePrefix(HOST_PREFIXES[host] ?: "")
                for (route in routes) {
                    if (route.method != request.method || route.host != host) continue
                    val match = route.path.matchEntire(path) ?: continue
                    return route.handle(Call(request, match.groupValues.drop(1)))
                }
                return error(404, "Not found: ${request.method} $path")
            }

            // MockWebServer takes a new connection's socket policy only from peek(): with the shop unreachable, it drops
            override fun peek(): MockResponse =
                if (unreachable) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) else super.peek()
        }
        server.start()
        System.setProperty(API_URL_SETTING, server.url("/").toString())
        return this
    }

    fun shutdown() {
        System.clearProperty(API_URL_SETTING)
        server.shutdown()
    }

    companion object {
        const val API = "mobile-api.example"
        const val CATALOG = "mobile-catalog.example"
        private val HOST_PREFIXES = mapOf(API to "v3/", CATALOG to "v1/")
        /** NetworkModule.API_URL_SETTING */
        const val API_URL_SETTING = "shop.api.url"
    }
}
