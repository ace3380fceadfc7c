/*
 * Maps each widget kind to the exact string key that names it, so matching must use these values
 * exactly as written.
 */
package com.vallaren.adidas.kz.domain.entities.widgets

object WidgetName {
    val widgetMainPageBanner = "widget_main_page_banner"
    val widgetTeaserCard = "widget_teaser_card"
    /**
     * The value starts with content_ rather than widget_, so it cannot be derived from the
     * property name.
     */
    val widgetTeaserCarousel = "content_teaser_carousel"
    val widgetRecentlyViewed = "widget_recently_viewed"
    val widgetChoiceOtherBuyers = "widget_choice_other_buyers"
    val widgetNovelty = "widget_novelty"
    val widgetWeRecommend = "widget_we_recommend"
    val widgetBestsellers = "widget_bestsellers"
    val widgetPDP = "product_card"
    val widgetPLP = "catalog"
    val widgetSubmenu = "widget_submenu"
    val widgetPopularQuestions = "widget_items_list__automatic"
    val widgetHelpPost = "widget_help_post"
}
