/*
 * Turns form JSON from the server into a FormModel and converts between maps, strings and objects
 * with the injected Gson. convertJsonToModel round-trips the text through a Map to get a
 * JsonObject tree and builds the field list first. Action and method are read only after that,
 * because a plain-string action or method is keyed by the first field's formName. Field values and
 * selected values are parsed by hand into typed wrappers; the rest of each field comes from Gson's
 * reflective mapping.
 */
package com.vallaren.adidas.kz.data.convertors

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.vallaren.adidas.kz.data.models.forms.DeliveryTypeIdModel
import com.vallaren.adidas.kz.data.models.forms.FormFieldModel
import com.vallaren.adidas.kz.data.models.forms.FormModel
import com.vallaren.adidas.kz.data.models.forms.FormSelectedValueModel
import com.vallaren.adidas.kz.data.models.forms.FormValueModel
import com.vallaren.adidas.kz.data.models.forms.GenderModel
import com.vallaren.adidas.kz.data.models.forms.LocationValueModel
import javax.inject.Inject

class FormConvertorImpl @Inject constructor(private val gson: Gson) : FormConvertor {

    /**
     * Gson writes a null map as the JSON literal null rather than throwing.
     */
    override fun convertMapToString(map: Map<String, Any>?): String = gson.toJson(map)

    override fun <T> convertStringToObject(json: String?, klass: Class<T>): T =
        gson.fromJson(json, klass)

    /**
     * Null input gives an empty FormModel; JSON that is not an object makes Gson throw instead of
     * giving a partial model.
     */
    override fun convertJsonToModel(jsonData: String?): FormModel {
        return if (jsonData != null) {
            var actionPath: Map<String, String> = mapOf()
            var methodType: Map<String, String> = mapOf()
            val fields = mutableListOf<FormFieldModel>()

            val type = object : TypeToken<Map<String, Any>>() {}.type
            // With Gson's default number strategy every number in the Map is a Double, so a value
            // 3 is held as 3.0 and asInt below yields 3, while 2.9 would yield 2.
            val mappedJson = gson.fromJson<Map<String, Any>>(jsonData, type)
            val formDto = gson.toJsonTree(mappedJson).asJsonObject

            // A missing or non-array fields entry leaves the list empty; each element must be an
            // object or asJsonObject throws.
            if (formDto["fields"] != null && formDto["fields"].isJsonArray) {
                formDto["fields"].asJsonArray.forEach { fieldJson ->
                    val fieldJsonObj = fieldJson.asJsonObject

                    var fieldValue: FormValueModel? = null
                    var selectedValue: FormSelectedValueModel? = null

                    val valueJson = fieldJsonObj["value"]
                    // Only a primitive is wrapped; an array, object or absent value leaves
                    // fieldValue null, and exactly one of string, integer or bool is set.
                    if (valueJson != null && valueJson.isJsonPrimitive) {
                        fieldValue = FormValueModel()
                        val valuePrimitive = valueJson.asJsonPrimitive
                        when {
                            valuePrimitive.isString -> fieldValue.string = valueJson.asString
                            valuePrimitive.isNumber -> fieldValue.integer = valueJson.asInt
                            valuePrimitive.isBoolean -> fieldValue.bool = valueJson.asBoolean
                        }
                    }

                    if (fieldJsonObj.has("selectedValue")) {
                        val selectedValueJson = fieldJsonObj["selectedValue"]
                        // A JSON null is neither primitive nor object, so a present but null
                        // selectedValue stays null.
                        if (selectedValueJson.isJsonPrimitive) {
                            selectedValue = FormSelectedValueModel()
                            val selectedPrimitive = selectedValueJson.asJsonPrimitive
                            when {
                                selectedPrimitive.isString -> selectedValue.string = selectedValueJson.asString
                                selectedPrimitive.isNumber -> selectedValue.integer = selectedValueJson.asInt
                                selectedPrimitive.isBoolean -> selectedValue.bool = selectedValueJson.asBoolean
                            }
                        } else if (selectedValueJson.isJsonObject) {
                            selectedValue = FormSelectedValueModel()
                            val obj = selectedValueJson.asJsonObject
                            // The object's shape tells which kind of selected value it is
                            when {
                                // The checks run in order, so an object with both name and type is
                                // read as a gender, and one with neither becomes a delivery type
                                // id.
                                obj.has("name") -> {
                                    val genderObj = gson.fromJson(obj, GenderModel::class.java)
                                    selectedValue.gender = genderObj
                                }

                                obj.has("type") -> {
                                    val cityObj =
                                        gson.fromJson(obj, LocationValueModel::class.java)
                                    selectedValue.location = cityObj
                                }

                                else -> {
                                    val deliveryTypeIdObj =
                                        gson.fromJson(obj, DeliveryTypeIdModel::class.java)
                                    selectedValue.deliveryTypeId = deliveryTypeIdObj
                                }
                            }
                        }
                    }

                    // Gson maps the rest of the field, then value and selectedValue are
                    // overwritten with the wrappers built above, discarding whatever Gson put
                    // there.
                    gson.fromJson(fieldJson, FormFieldModel::class.java)?.let { field ->
                        field.value = fieldValue
                        field.selectedValue = selectedValue
                        fields.add(field)
                    }
                }
            }

            // Handle both object and string formats for action
            if (formDto["action"] != null) {
                // An object maps form names to paths; a string is keyed by the first field's
                // formName, or an empty-string key when there are no fields; anything else gives
                // an empty map.
                actionPath = when (val actionJson = formDto["action"]) {
                    is JsonObject -> gson.fromJson(actionJson, object : TypeToken<Map<String, String>>() {}.type)
                    is JsonPrimitive -> {
                        if (actionJson.isString) {
                            val formName = fields.firstOrNull()?.formName ?: ""
                            mapOf(formName to actionJson.asString)
                        } else {
                            emptyMap()
                        }
                    }
                    else -> emptyMap()
                }
                // Removes one leading slash per path, so /order/create becomes order/create and
                // //x becomes /x; method values are not trimmed.
                actionPath = actionPath.mapValues {
                    if (it.value.startsWith("/")) it.value.substring(1) else it.value
                }
            }

            // Handle both object and string formats for method
            formDto["method"]?.let { methodJson ->
                methodType = when (methodJson) {
                    is JsonObject -> gson.fromJson(methodJson, object : TypeToken<Map<String, String>>() {}.type)
                    is JsonPrimitive -> {
                        if (methodJson.isString) {
                            val formName = fields.firstOrNull()?.formName ?: ""
                            mapOf(formName to methodJson.asString)
                        } else {
                            emptyMap()
                        }
                    }
                    else -> emptyMap()
                }
            }

            // The fourth argument is an empty list whatever the JSON holds.
            FormModel(actionPath, methodType, fields, listOf())
        } else {
            FormModel()
        }
    }
}
