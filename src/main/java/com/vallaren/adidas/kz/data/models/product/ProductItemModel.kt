/*
 * Holds one product's data as an immutable data class. The data covers the identifier, display
 * name, price, URL, availability, images, sizes, colours, description, care instructions, badges
 * and wobbler entries, with most groups held in their own nested model types.
 */
package com.vallaren.adidas.kz.data.models.product

import com.vallaren.adidas.kz.data.models.color.ColorModel
import com.vallaren.adidas.kz.data.models.price.PriceModel
import com.vallaren.adidas.kz.data.models.productdescription.ProductDescriptionModel
import com.vallaren.adidas.kz.data.models.size.SizeModel

/**
 * Every property is nullable and has no default, so callers must pass every argument and
 * null-check each value before use. discountWobbler and bnplWobbler are single entries kept apart
 * from the wobblers list.
 */
data class ProductItemModel(
    val id: Int?,
    val displayName: String?,
    val division: String?,
    val colorsCount: Int?,
    val price: PriceModel?,
    val url: URLModel?,
    val isAvailable: Boolean?,
    val imagesMainList: ProductItemImagesMainListModel?,
    val adviceSize: AdviceSizeModel?,
    val colors: List<ColorModel>?,
    val imagesFullList: List<ImageListModel>?,
    val sizes: List<SizeModel>?,
    val about: List<String>?,
    val description: ProductDescriptionModel?,
    val careInstructions: CareInstructionsModel?,
    val badges: BadgesModel?,
    val wobblers: List<WobblersModel>?,
    val article: String?,
    val sizeChart: String?,
    val discountWobbler: WobblersModel?,
    val bnplWobbler: WobblersModel?
)
