// Stand-in for the shop API's route lookup: what kind of page a site address is — the home page
// ("main"), a landing page, a catalog page ("plp", any catalog path of the seed products, with the
// division's submenu when there is one) or a product page ("pdp", also for a product's old address) —
// with its heading and the widgets it is built of; a Russian address ("/ru/…") is the bare one's page.
// Seed: routes.json, widgets.json, products.json, catalog.json.
package shopstub.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API

fun ShopApiStandIn.routeRoutes() {
    get(API, "route") { call ->
        val url = call.query("url") ?: return@get error(422, "No address", mapOf("url" to "Address is required"))
        val path = withoutLanguage(url.substringBefore('?')).trimEnd('/').ifEmpty { "/" }
        val seed = data("routes")
        val language = call.request.getHeader("Accept-Language")?.takeIf { it.isNotEmpty() } ?: "ru"
        fun route(type: String, page: JsonObject, metadata: JsonObject? = null, structure: JsonArray? = null) =
            json(JsonObject().apply {
                addProperty("type", type)
                addProperty("language", language)
                add("metadata", metadata ?: page.getAsJsonObject("metadata"))
                add("structure", structure ?: page.getAsJsonArray("structure"))
            })
        fun metadata(title: String) = JsonObject().apply {
            addProperty("h1", title)
            addProperty("title", title)
        }

        val moved = catalogSeed().getAsJsonObject("moved").get(path)?.asString
        val product = product(moved ?: path)
        val titles = catalogSeed().getAsJsonObject("titles")
        when {
            path == "/" -> route("main", seed.getAsJsonObject("main"))
            seed.getAsJsonObject("landing").has(path) -> route("landing", seed.getAsJsonObject("landing").getAsJsonObject(path))
            product != null -> route("pdp", seed.getAsJsonObject("pdp"), metadata(product.get("displayName").asString))
            catalogProducts(path) != null -> {
                val segments = path.split('/').filter { it.isNotEmpty() }
                val submenu = segments.firstOrNull()?.let { "submenu-$it" }
                    ?.takeIf { data("widgets").getAsJsonObject("widgets").has(it) }
                val structure = JsonArray().apply {
                    submenu?.let {
                        add(JsonObject().apply {
                            addProperty("type", "widget")
                            addProperty("name", "widget_submenu")
                            addProperty("layout", "default")
                            addProperty("id", it)
                        })
                    }
                    addAll(seed.getAsJsonObject("plp").getAsJsonArray("structure"))
                }
                val title = segments.joinToString(" ") { titles.get(it)?.asString ?: it.replaceFirstChar(Char::uppercase) }
                route("plp", seed.getAsJsonObject("plp"), metadata(title.ifEmpty { "Catalog" }), structure)
            }
            else -> error(404, "No page at $path")
        }
    }
}
