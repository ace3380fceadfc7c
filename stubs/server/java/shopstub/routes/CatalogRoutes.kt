// Stand-in for the shop's catalog host (mobile-catalog.example/v1) and the API's search: catalog
// pages — the seed products of a catalog path ("/men/shoes": each segment a division or category;
// a leading "/ru" is the Russian address of the same page),
// searched by "s", filtered by the query's filter groups (division, category, sizes, color; values
// comma-separated, any value within a group, every group), sorted ("sort") and paged ("page" from 1,
// "size"), with the counts and the filters (available groups with their counts and toggle addresses,
// the selected ones with their removal addresses, the sort options); a product by its address (an old
// address answers 301 with the new one in Location); search suggestions from the seed's names and
// recommended products. Seed: products.json, catalog.json.
package shopstub.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import shopstub.ShopApiStandIn
import shopstub.ShopApiStandIn.Companion.API
import shopstub.ShopApiStandIn.Companion.CATALOG

fun ShopApiStandIn.catalogRoutes() {
    get(CATALOG, "catalog(/.*)?") { call ->
        val path = call.groups[0]
        val base = catalogProducts(withoutLanguage(path)) ?: return@get error(404, "No catalog at $path")
        val page = call.query("page")?.toIntOrNull() ?: 1
        val size = call.query("size")?.toIntOrNull() ?: DEFAULT_PAGE_SIZE
        if (page < 1 || size < 1) {
            return@get error(422, "Wrong page", mapOf((if (page < 1) "page" else "size") to "Must be 1 or more"))
        }
        val query = CatalogQuery(
            path = path,
            search = call.query("s")?.trim()?.takeIf { it.isNotEmpty() },
            selected = filterGroups.associateWith { group ->
                call.query(group)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
            }.filterValues { it.isNotEmpty() },
            sort = call.query("sort")?.takeIf { it.isNotEmpty() }
        )
        val searched = base.filter { query.search == null || it.matchesText(query.search) }
        val found = query.sorted(searched.filter { query.matches(it) })
        json(JsonObject().apply {
            add("products", JsonArray().apply { found.drop((page - 1) * size).take(size).forEach(::add) })
            add("counts", JsonObject().apply {
                addProperty("totalCount", found.size)
                addProperty("pageCount", maxOf(1, (found.size + size - 1) / size))
                addProperty("currentPage", page)
                addProperty("perPage", size)
            })
            add("attributes", attributes(query, searched))
        })
    }

    get(CATALOG, "product(/.+)") { call ->
        val url = call.groups[0]
        product(url)?.let { json(it) }
            ?: catalogSeed().getAsJsonObject("moved").get(url)?.asString?.let {
                error(301, "Moved").setHeader("Location", it)
            }
            ?: error(404, "No product at $url")
    }

    get(API, "search/suggester/customer") {
        json(suggestions("Popular searches", catalogSeed().getAsJsonArray("popularSearches").map { term ->
            val text = term.asString
            suggestion(text, "", "/search?s=$text", products().count { it.matchesText(text) })
        }))
    }

    get(API, "search/suggester") { call ->
        val text = call.query("s")?.trim().orEmpty()
        if (text.isEmpty()) return@get error(422, "Enter a search text", mapOf("s" to "Enter a search text"))
        val titles = catalogSeed().getAsJsonObject("titles")
        val groups = listOf("division", "category").flatMap { group -> products().flatMap { it.values(group) } }.distinct()
        val groupItems = groups.mapNotNull { value ->
            val title = titles.get(value)?.asString ?: value
            match(title, text)?.let { suggestion(title, it, "/$value", products().count { p -> value in p.values("division") + p.values("category") }) }
        }
        val productItems = products().mapNotNull { product ->
            val name = product.get("displayName").asString
            match(name, text)?.let { suggestion(name, it, product.getAsJsonObject("url").get("parent").asString, 1) }
        }
        json(suggestions(text, groupItems + productItems))
    }

    get(API, "search/recommended") { call ->
        val text = call.query("s")?.trim().orEmpty()
        if (text.isEmpty()) return@get error(422, "Enter a search text", mapOf("s" to "Enter a search text"))
        val found = products().filter { it.matchesText(text) }.ifEmpty {
            catalogSeed().getAsJsonArray("recommended").mapNotNull { id -> productById(id.asInt) }
        }
        json(JsonObject().apply {
            addProperty("count", found.size)
            add("products", JsonArray().apply { found.forEach(::add) })
        })
    }
}

private const val DEFAULT_PAGE_SIZE = 24
private val filterGroups = listOf("division", "category", "sizes", "color")

internal fun ShopApiStandIn.products(): List<JsonObject> =
    data("products").getAsJsonArray("products").map { it.asJsonObject }

internal fun ShopApiStandIn.productById(id: Int): JsonObject? = products().firstOrNull { it.get("id").asInt == id }

internal fun ShopApiStandIn.product(url: String): JsonObject? =
    products().firstOrNull { it.getAsJsonObject("url").get("parent").asString == url }

internal fun ShopApiStandIn.catalogSeed(): JsonObject = data("catalog")

/**
 * The products of a catalog path: every segment must be a division or category some product has
 * ("search" stands for the whole catalog); null when one is not.
 */
internal fun ShopApiStandIn.catalogProducts(path: String): List<JsonObject>? {
    val segments = path.split('/').filter { it.isNotEmpty() && it != "search" }
    val products = products()
    if (segments.any { segment -> products.none { segment in it.values("division") + it.values("category") } }) return null
    return products.filter { product -> segments.all { it in product.values("division") + product.values("category") } }
}

/** A site path without its leading language segment: the shop serves "/ru/…" as it serves "/…". */
internal fun withoutLanguage(path: String): String = path.replace(Regex("^/ru(?=/|$)"), "")

/** A product's values in a filter group; its sizes are the ones still available. */
private fun JsonObject.values(group: String): List<String> = when (group) {
    "sizes" -> getAsJsonArray("sizes")?.map { it.asJsonObject }
        ?.filter { it.get("isAvailable")?.asBoolean == true }
        ?.map { it.get("title").asString }.orEmpty()
    else -> listOfNotNull(get(group)?.takeIf { it.isJsonPrimitive }?.asString)
}

private fun JsonObject.matchesText(text: String): Boolean =
    (listOf(get("displayName").asString) + values("division") + values("category"))
        .any { it.contains(text, ignoreCase = true) }

/** The part of title that matches text, as title spells it; null when it doesn't. */
private fun match(title: String, text: String): String? =
    title.indexOf(text, ignoreCase = true).takeIf { it >= 0 }?.let { title.substring(it, it + text.length) }

private fun suggestion(value: String, match: String, link: String, count: Int) = JsonObject().apply {
    addProperty("searchValue", value)
    addProperty("searchValueMatch", match)
    addProperty("link", link)
    addProperty("productCount", count)
}

private fun suggestions(title: String, items: List<JsonObject>) = JsonObject().apply {
    addProperty("title", title)
    add("items", JsonArray().apply { items.forEach(::add) })
}

private class CatalogQuery(
    val path: String,
    val search: String?,
    val selected: Map<String, List<String>>,
    val sort: String?
) {
    /** In every group with a selection, the product has one of the selected values. */
    fun matches(product: JsonObject, except: String? = null) = selected.all { (group, values) ->
        group == except || product.values(group).any { it in values }
    }

    fun sorted(products: List<JsonObject>): List<JsonObject> = when (sort) {
        "price_asc" -> products.sortedBy { it.price() }
        "price_desc" -> products.sortedByDescending { it.price() }
        else -> products
    }

    private fun JsonObject.price() = getAsJsonObject("price").get("sale").asInt

    /** This page's address with the given selection and sorting; values are listed as they come. */
    fun url(selected: Map<String, List<String>> = this.selected, sort: String? = this.sort): String {
        val params = filterGroups.mapNotNull { group ->
            selected[group]?.takeIf { it.isNotEmpty() }?.let { "$group=${it.joinToString(",")}" }
        } + listOfNotNull(sort?.let { "sort=$it" }, search?.let { "s=$it" })
        return if (params.isEmpty()) path else "$path?${params.joinToString("&")}"
    }

    fun toggled(group: String, value: String): Map<String, List<String>> {
        val values = selected[group].orEmpty()
        return selected + (group to if (value in values) values - value else values + value)
    }
}

/** The filters of a page: each group counted over the products the other groups leave. */
private fun ShopApiStandIn.attributes(query: CatalogQuery, searched: List<JsonObject>): JsonObject {
    val seed = catalogSeed()
    val titles = seed.getAsJsonObject("titles")
    val swatches = seed.getAsJsonObject("swatches")
    val available = JsonArray()
    seed.getAsJsonArray("groups").map { it.asJsonObject }.forEachIndexed { index, group ->
        val name = group.get("name").asString
        val candidates = searched.filter { query.matches(it, except = name) }
        val values = candidates.flatMap { it.values(name) }.distinct()
        if (values.isEmpty()) return@forEachIndexed
        available.add(JsonObject().apply {
            addProperty("name", name)
            addProperty("title", group.get("title").asString)
            addProperty("sortIndex", index)
            addProperty("viewType", "dropdownView")
            addProperty("viewSubType", group.get("viewSubType").asString)
            add("values", JsonArray().apply {
                values.forEach { value ->
                    add(JsonObject().apply {
                        addProperty("title", titles.get(value)?.asString ?: value)
                        addProperty("count", candidates.count { value in it.values(name) })
                        addProperty("selected", value in query.selected[name].orEmpty())
                        addProperty("url", query.url(selected = query.toggled(name, value)))
                        swatches.get(value)?.let { add("extra", JsonObject().apply { add("imageSrc", it) }) }
                    })
                }
            })
        })
    }
    var id = 0
    val selected = JsonArray().apply {
        filterGroups.forEach { group ->
            query.selected[group].orEmpty().forEach { value ->
                add(JsonObject().apply {
                    addProperty("id", ++id)
                    addProperty("title", titles.get(value)?.asString ?: value)
                    addProperty("url", query.url(selected = query.toggled(group, value)))
                })
            }
        }
    }
    val sorting = JsonArray().apply {
        seed.getAsJsonArray("sorting").map { it.asJsonObject }.forEach { option ->
            val value = option.get("value")?.asString
            add(JsonObject().apply {
                add("id", option.get("id"))
                add("title", option.get("title"))
                addProperty("url", query.url(sort = value))
                addProperty("selected", value == query.sort)
            })
        }
    }
    return JsonObject().apply {
        add("selected", selected)
        add("sorting", sorting)
        add("available", JsonObject().apply { add("data", available) })
    }
}
