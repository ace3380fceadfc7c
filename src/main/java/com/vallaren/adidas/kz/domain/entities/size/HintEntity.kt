/*
 * A pair of a nullable name and value, used as the items of SizeEntity's hints list.
 */
package com.vallaren.adidas.kz.domain.entities.size

data class HintEntity(val name: String?, val value: String?)
