/*
 * Builds a WidgetsModel from a JSON object whose keys are widget ids, decoding only the widgets
 * the caller asks for. In each requested pair, first is the JSON key and second is the widget
 * name, which picks the model class Gson maps that entry into. Results are collected as id, name
 * and model triples in the order of widgetIds.
 */
package com.vallaren.adidas.kz.data.convertors

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallaren.adidas.kz.data.models.widgets.WidgetHelpDetailsModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetMainPageBannerModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetPopularQuestionsModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetProductCarouselModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetProductCarouselRecommendationModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetSubmenuModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetTeaserCardModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetTeaserCarouselModel
import com.vallaren.adidas.kz.data.models.widgets.WidgetsModel
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetName
import javax.inject.Inject

class WidgetsConvertorImpl @Inject constructor(private val gson: Gson) : WidgetsConvertor {


    /**
     * Keys that are absent or not objects, and names matching no branch, are skipped; a pair
     * listed twice is added twice. For example, pairs for keys a and b against JSON holding only a
     * as an object give one triple, for a.
     */
    override fun convertJsonToModel(
        widgetIds: List<Pair<String, String>>,
        jsonData: String?
    ): WidgetsModel {
        return if (jsonData != null) {
            val widgetsList = arrayListOf<Triple<String, String, Any>>()
            val type = object : TypeToken<Map<String, Any>>() {}.type
            val mappedJson = gson.fromJson<Map<String, Any>>(jsonData, type)
            // The same Map round trip as the other convertors; JSON that is not an object makes
            // Gson throw here.
            val widgetsJson = gson.toJsonTree(mappedJson).asJsonObject

            widgetIds.forEach { widgetIdsPair ->
                if (widgetsJson[widgetIdsPair.first]?.isJsonObject == true) {
                    // The when has no else, so only the names listed below produce an entry.
                    when (widgetIdsPair.second) {
                        WidgetName.widgetMainPageBanner ->
                            widgetsList.add(Triple(widgetIdsPair.first, widgetIdsPair.second, gson.fromJson(widgetsJson[widgetIdsPair.first], WidgetMainPageBannerModel::class.java)))

                        WidgetName.widgetTeaserCard ->
                            widgetsList.add(Triple(widgetIdsPair.first, widgetIdsPair.second, gson.fromJson(widgetsJson[widgetIdsPair.first], WidgetTeaserCardModel::class.java)))

                        WidgetName.widgetTeaserCarousel ->
                            widgetsList.add(Triple(widgetIdsPair.first, widgetIdsPair.second, gson.fromJson(widgetsJson[widgetIdsPair.first], WidgetTeaserCarouselModel::class.java)))

                        // Novelty and bestseller widgets share WidgetProductCarouselModel.
                        WidgetName.widgetNovelty, WidgetName.widgetBestsellers ->
                            widgetsList.add(Triple(widgetIdsPair.first, widgetIdsPair.second, gson.fromJson(widgetsJson[widgetIdsPair.first], WidgetProductCarouselModel::class.java)))

                        WidgetName.widgetSubmenu ->
                            widgetsList.add(Triple(widgetIdsPair.first, widgetIdsPair.second, gson.fromJson(widgetsJson[widgetIdsPair.first], WidgetSubmenuModel::class.java)))

                        WidgetName.widgetPopularQuestions ->
                            widgetsList.add(Triple(widgetIdsPair.first, widgetIdsPair.second, gson.fromJson(widgetsJson[widgetIdsPair.first], WidgetPopularQuestionsModel::class.java)))

                        WidgetName.widgetHelpPost ->
                            widgetsList.add(Triple(widgetIdsPair.first, widgetIdsPair.second, gson.fromJson(widgetsJson[widgetIdsPair.first], WidgetHelpDetailsModel::class.java)))

                        // These three names share WidgetProductCarouselRecommendationModel.
                        WidgetName.widgetRecentlyViewed, WidgetName.widgetWeRecommend, WidgetName.widgetChoiceOtherBuyers ->
                            widgetsList.add(Triple(widgetIdsPair.first, widgetIdsPair.second, gson.fromJson(widgetsJson[widgetIdsPair.first], WidgetProductCarouselRecommendationModel::class.java)))
                    }
                }
            }
            WidgetsModel(widgetsList)
        } else {
            // Null input gives a default WidgetsModel.
            WidgetsModel()
        }
    }

}
