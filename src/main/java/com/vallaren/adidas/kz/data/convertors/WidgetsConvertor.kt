/*
 * Declares conversion of widget JSON into WidgetsModel for requested ids.
 */
package com.vallaren.adidas.kz.data.convertors

import com.vallaren.adidas.kz.data.models.widgets.WidgetsModel

interface WidgetsConvertor {

    fun convertJsonToModel(widgetIds: List<Pair<String, String>>, jsonData: String?): WidgetsModel

}
