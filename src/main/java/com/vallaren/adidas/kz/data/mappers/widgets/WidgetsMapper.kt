/*
 * Converts the page's widgets, held as (id, name, model) triples whose model is untyped, into
 * domain entities. toEntity walks the list and passes each model to widgetToEntity, which picks a
 * conversion by the model's runtime class. Nested parts are delegated to the four injected
 * mappers. teaserCardToEntity is shared by the single-card widget and the carousel, so both
 * produce the same card shape.
 */
package com.vallaren.adidas.kz.data.mappers.widgets

import com.vallaren.adidas.kz.data.mappers.link.LinkMapper
import com.vallaren.adidas.kz.data.mappers.media.MediaMapper
import com.vallaren.adidas.kz.data.mappers.product.ProductItemMapper
import com.vallaren.adidas.kz.data.mappers.text.TextMapper
import com.vallaren.adidas.kz.data.models.widgets.WidgetHelpDetailsModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetMainPageBannerModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetPopularQuestionsModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetProductCarouselModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetProductCarouselRecommendationModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetSubmenuModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetTeaserCardModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetTeaserCarouselModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetsModel
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetHelpDetailsEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetMainPageBannerButtonEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetMainPageBannerEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetPopularQuestionsEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetPopularQuestionsItemEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetProductCarouselEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetProductCarouselRecommendationEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetSubmenuEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetTeaserCardEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetTeaserCarouselEntity
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetsEntity
import javax.inject.Inject

/**
 * Holds only the injected mappers and keeps no state between calls.
 */
class WidgetsMapper @Inject constructor(
    private val productItemMapper: ProductItemMapper,
    private val mediaMapper: MediaMapper,
    private val linkMapper: LinkMapper,
    private val textMapper: TextMapper
) {
    /**
     * Null in gives null out. Each (id, name, model) keeps its id, name and place; the model
     * becomes the entity of its widget type (the view casts the third part by the name). A model of
     * a type not listed here is dropped.
     */
    fun toEntity(content: WidgetsModel?): WidgetsEntity? {
        // widgets itself is non-null, so a model with no widgets gives an entity with an empty
        // list.
        return content?.let {
            // Example: [(a, banner, WidgetMainPageBannerModel), (b, x, String)] gives [(a, banner,
            // WidgetMainPageBannerEntity)]. The String has no branch, so b is removed and the
            // entries that remain keep their relative order.
            WidgetsEntity(
                widgets = it.widgets.mapNotNull { (id, name, model) ->
                    widgetToEntity(model)?.let { entity -> Triple(id, name, entity) }
                }
            )
        }
    }

    /**
     * The branch is chosen with is-checks on the runtime class, and the return type is Any?
     * because each branch builds a different entity class. The two product carousel branches read
     * the same fields but still produce distinct entity classes.
     */
    private fun widgetToEntity(model: Any): Any? = when (model) {
        is WidgetMainPageBannerModel -> WidgetMainPageBannerEntity(
            title = model.title,
            subtitle = model.subtitle,
            titleColor = model.titleColor,
            subtitleColor = model.subtitleColor,
            type = model.type,
            mainFileLink = model.mainFileLink,
            media = mediaMapper.toEntity(model.media),
            logo = mediaMapper.toEntity(model.logo),
            buttons = model.buttons?.mapNotNull { button ->
                button?.let {
                    // Buttons are copied field by field with no checks, styleval included. A null
                    // button list stays null.
                    WidgetMainPageBannerButtonEntity(
                        text = button.text,
                        href = button.href,
                        color = button.color,
                        background = button.background,
                        styleval = button.styleval
                    )
                }
            }
        )
        is WidgetProductCarouselModel -> WidgetProductCarouselEntity(
            title = textMapper.toEntity(model.title),
            description = textMapper.toEntity(model.description),
            link = linkMapper.toEntity(model.link),
            items = model.items?.mapNotNull { product -> productItemMapper.toEntity(product) }
        )
        is WidgetProductCarouselRecommendationModel -> WidgetProductCarouselRecommendationEntity(
            title = textMapper.toEntity(model.title),
            description = textMapper.toEntity(model.description),
            link = linkMapper.toEntity(model.link),
            items = model.items?.mapNotNull { product -> productItemMapper.toEntity(product) }
        )
        is WidgetTeaserCardModel -> teaserCardToEntity(model)
        is WidgetTeaserCarouselModel -> WidgetTeaserCarouselEntity(
            title = model.title,
            items = model.items?.mapNotNull { card -> card?.let { teaserCardToEntity(card) } }
        )
        is WidgetSubmenuModel -> WidgetSubmenuEntity(
            title = model.title,
            items = model.items?.mapNotNull { link -> linkMapper.toEntity(link) }
        )
        is WidgetPopularQuestionsModel -> WidgetPopularQuestionsEntity(
            title = model.title,
            items = model.items?.mapNotNull { item ->
                item?.let { WidgetPopularQuestionsItemEntity(title = item.title, link = item.link) }
            }
        )
        is WidgetHelpDetailsModel -> WidgetHelpDetailsEntity(
            title = model.title,
            body = model.body
        )
        else -> null
    }

    /**
     * Used for a standalone teaser card and for each non-null card of a carousel. When media or
     * link is null, what comes back is decided by MediaMapper and LinkMapper.
     */
    private fun teaserCardToEntity(card: WidgetTeaserCardModel): WidgetTeaserCardEntity =
        WidgetTeaserCardEntity(
            title = card.title,
            subtitle = card.subtitle,
            media = mediaMapper.toEntity(card.media),
            link = linkMapper.toEntity(card.link)
        )
}
