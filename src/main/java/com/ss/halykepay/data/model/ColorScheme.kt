/*
 * Gives page colours as strings and falls back to fixed defaults; the two background getters also
 * replace empty values, or values under eight characters, with a JSON colour object.
 */
package com.ss.halykepay.data.model

data class ColorScheme (
    var _bg: String?,
    var _card_bg: String?,
    var _buttons: String?,
    var _text: String?,
    var _card_text: String?
){

    /**
     * The background color of the page
     */
    var bg: String? = _bg
        get() = if (field.isNullOrEmpty() || field!!.length < 8) "{\"color1\":\"#FFFFFF\",\"color2\":\"#FFFFFF\",\"gradient\":\"#FFFFFF\"}"
        else field
    /**
     * The background color of the card
     */
    var card_bg: String? = _card_bg
        get() = if (field.isNullOrEmpty() || field!!.length < 8) "{\"color1\":\"#05B9A6\",\"color2\":\"#05B9A6\",\"gradient\":\"#05B9A6\"}"
        else field

    /**
     * Unlike bg and card_bg, only null falls back to the default here, so an empty string is
     * returned as it is.
     */
    var buttons: String? = _buttons
        get() = field ?: "#00A8FF"

    var text: String? = _text
        get() = field ?: "#6E7082"

    var card_text: String? = _card_text
        get() = field ?: "#FFFFFF"
}
