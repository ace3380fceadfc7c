/*
 * Copies the parent and absolute values of a URL data model into a URL entity; a null model
 * returns null.
 */
package com.vallaren.adidas.kz.data.mappers.product

import com.vallaren.adidas.kz.data.models.product.URLModel
import com.vallaren.adidas.kz.domain.entities.product.URLEntity

import javax.inject.Inject

class URLMapper @Inject constructor(
) {

    fun toEntity(content: URLModel?): URLEntity? {
        return content?.let {
            URLEntity(
                parent = it.parent,
                absolute = it.absolute
            )
        }
    }
}
