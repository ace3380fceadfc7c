/*
 * Splits a URL string into the part before the first '?' and a map of the query parameters after
 * it, with no decoding of either part.
 */
package com.vallaren.adidas.kz.data.datasources.helper

object UrlHelper {

    /**
     * A null input gives an empty string and an empty map, and a string without '?' comes back
     * whole with an empty map. For example, "shop?a=1&b&a=3" gives "shop" and {a=3}, because "b"
     * has no '=' and is skipped, and the later "a" overwrites the earlier one.
     */
    fun parseUrl(stringUrl: String?): Pair<String, Map<String, String>> {
        stringUrl?.let {
            val url_with_params = stringUrl.split("?")
            val map_params = mutableMapOf<String, String>()
            if(url_with_params.size > 1) {
                val url = url_with_params[0]
                val string_params = url_with_params[1]
                val params = string_params.split("&")
                for(p in params) {
                    val pair = p.split("=")
                    if(pair.size > 1) {
                        map_params[pair[0]] = pair[1]
                    }
                }
                return Pair(url, map_params)
            }
            return Pair(stringUrl, map_params)
        }
        return Pair("", mutableMapOf<String, String>())
    }

}
