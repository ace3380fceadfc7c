/*
 * Holds one product as a data class whose every field is nullable and defaults to null, so a
 * caller can build it from any subset of values and leave the rest unset. It nests other entities
 * for price, link, images, sizes, colors, description, care, badges and two wobblers.
 */
package com.vallaren.adidas.kz.domain.entities.product

import com.vallaren.adidas.kz.data.models.color.ColorEntity
import com.vallaren.adidas.kz.domain.entities.price.PriceEntity
import com.vallaren.adidas.kz.domain.entities.productdescription.ProductDescriptionEntity
import com.vallaren.adidas.kz.domain.entities.size.SizeEntity

/**
 * As a data class it gets value equality and copy, so two items with every field null compare
 * equal.
 */
data class ProductItemEntity(
    val id: Int? = null,
    val displayName: String? = null,
    val division: String? = null,
    val colorsCount: Int? = null,
    val price: PriceEntity? = null,
    val url: URLEntity? = null,
    val isAvailable: Boolean? = null,
    val imagesMainList: ProductItemImagesMainListEntity? = null,
    val adviceSize: AdviceSizeEntity? = null,

    val colors: List<ColorEntity>? = null,
    val imagesFullList: List<ImageListEntity>? = null,
    val sizes: List<SizeEntity>? = null,
    val about: List<String>? = null,
    val description: ProductDescriptionEntity? = null,
    val careInstructions: CareInstructionsEntity? = null,
    val badges: BadgesEntity? = null,

    val article: String? = null,
    val sizeChart: String? = null,

    val discountWobbler: WobblersEntity? = null,
    val bnplWobbler: WobblersEntity? = null,
)
