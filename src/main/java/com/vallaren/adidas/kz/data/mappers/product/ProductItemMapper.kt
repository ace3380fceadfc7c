/*
 * Assembles a full product item entity from its data model by combining the output of many smaller
 * mappers, one for each nested part such as price, URL, images, colors, sizes, description, care
 * instructions and badges. Plain fields are copied as they are, nested objects go through their
 * own mapper, and nested lists are mapped with mapNotNull so entries that map to null are dropped.
 * Wobblers are mapped first and then split into a discount field and a bnpl field.
 */
package com.vallaren.adidas.kz.data.mappers.product

import com.vallaren.adidas.kz.data.mappers.color.ColorMapper
import com.vallaren.adidas.kz.data.mappers.price.PriceMapper
import com.vallaren.adidas.kz.data.mappers.productdescription.ProductDescriptionMapper
import com.vallaren.adidas.kz.data.mappers.size.SizeMapper
import com.vallaren.adidas.kz.data.models.product.ProductItemModel
import com.vallaren.adidas.kz.domain.entities.product.ProductItemEntity
import com.vallaren.adidas.kz.domain.entities.product.WobblersTypeEntity

import javax.inject.Inject

class ProductItemMapper @Inject constructor(
    private val priceMapper: PriceMapper,
    private val urlMapper: URLMapper,
    private val productItemImagesMainListMapper: ProductItemImagesMainListMapper,
    private val adviceSizeMapper: AdviceSizeMapper,
    private val colorMapper: ColorMapper,
    private val imageListMapper: ImageListMapper,
    private val sizeMapper: SizeMapper,
    private val wobblersMapper: WobblersMapper,
    private val badgesMapper: BadgesMapper,
    private val careInstructionsMapper: CareInstructionsMapper,
    private val productDescriptionMapper: ProductDescriptionMapper,
) {

    fun toEntity(content: ProductItemModel?): ProductItemEntity? {
        return content?.let {
            // Wobblers are mapped once so that both the discount and bnpl lookups below search the
            // same list; find keeps only the first match of each type, so a second wobbler of the
            // same type is ignored, and one whose type mapped to null matches neither field.
            val wobblers = it.wobblers?.mapNotNull { wobbler ->
                wobblersMapper.toEntity(wobbler)
            }
            ProductItemEntity(
                id = it.id,
                displayName = it.displayName,
                division = it.division,
                colorsCount = it.colorsCount,
                price = priceMapper.toEntity(it.price),
                url = urlMapper.toEntity(it.url),
                isAvailable = it.isAvailable,
                imagesMainList = productItemImagesMainListMapper.toEntity(it.imagesMainList),
                adviceSize = adviceSizeMapper.toEntity(it.adviceSize),
                colors = it.colors?.mapNotNull {
                    // Inside these lambdas, it is the list element and shadows the outer model.
                    colorMapper.toEntity(it)
                },
                imagesFullList = it.imagesFullList?.mapNotNull {
                    imageListMapper.toEntity(it)
                },
                sizes = it.sizes?.mapNotNull {
                    sizeMapper.toEntity(it)
                },
                about = it.about,
                description = productDescriptionMapper.toEntity(it.description),
                careInstructions = careInstructionsMapper.toEntity(it.careInstructions),
                badges = badgesMapper.toEntity(it.badges),
                article = it.article,
                sizeChart = it.sizeChart,
                discountWobbler = wobblers?.find { wobbler -> wobbler.type == WobblersTypeEntity.discount },
                bnplWobbler = wobblers?.find { wobbler -> wobbler.type == WobblersTypeEntity.bnpl }
            )
        }
    }
}
