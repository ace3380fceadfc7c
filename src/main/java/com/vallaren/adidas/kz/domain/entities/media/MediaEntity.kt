/*
 * Describes one media item with two kind strings, a source, a title and alt text.
 */
package com.vallaren.adidas.kz.domain.entities.media

data class MediaEntity(
        val type: String?,
        val mediaType: String?,
        val src: MediaSrcEntity?,
        val title: String?,
        val alt: String?
){
    /**
     * Prefers mediaType and uses type only when mediaType is null; for example, a null mediaType
     * with type "video" gives "video".
     */
    val appMediaType: String?
        get() = when{
            (mediaType != null) -> mediaType
            else -> type
        }
}
