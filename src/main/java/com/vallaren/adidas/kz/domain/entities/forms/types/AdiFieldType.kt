package com.vallaren.adidas.kz.domain.entities.forms.types

/**
 * How a field is drawn (the definition's view.fieldType). A type the app does not know becomes
 * none.
 */
enum class AdiFieldType(val value: String) {
    none(""),
    text("Text"),
    email("Email"),
    password("Password"),
    phone("Phone"),
    number("Number"),
    date("Date"),
    select("Select"),
    autoSelect("AutoSelect"),
    hidden("Hidden"),
    checkbox("Checkbox"),
    radio("Radio");

    companion object {
        fun create(value: String): AdiFieldType = entries.firstOrNull { it.value == value } ?: none
    }
}
