// Stand-in for the shop API's widgets: the content of the widgets a page is built of, asked for by
// id, as one object keyed by id. Product carousels list their seed products in full. An id with no
// content answers an empty array, as the API does for an empty widget. Seed: widgets.json,
// products.json.
package shopstub.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API

fun ShopApiStandIn.widgetsRoutes() {
    get(API, "widgets") { call ->
        val ids = call.query("ids")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        if (ids.isEmpty()) return@get error(422, "No widgets asked for", mapOf("ids" to "Widget ids are required"))
        val widgets = data("widgets").getAsJsonObject("widgets")
        json(JsonObject().apply {
            ids.forEach { id ->
                val widget = widgets.get(id)?.asJsonObject?.deepCopy()
                widget?.remove("productIds")?.asJsonArray?.let { productIds ->
                    widget.add("items", JsonArray().apply { productIds.mapNotNull { productById(it.asInt) }.forEach(::add) })
                }
                add(id, widget ?: JsonArray())
            }
        })
    }
}
