package com.vallaren.adidas.kz.data.convertors

import com.vallaren.adidas.kz.data.models.forms.FormModel

/**
 * Turns form bodies into JSON and the API's form answers back into objects.
 */
interface FormConvertor {
    fun convertMapToString(map: Map<String, Any>?): String
    fun <T> convertStringToObject(json: String?, klass: Class<T>): T
    fun convertJsonToModel(jsonData: String?): FormModel
}
