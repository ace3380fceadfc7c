package com.vallaren.adidas.kz.domain.entities.forms.types

/**
 * A form field's name as the form definition and the save body carry it. Personal fields use the
 * customer's JSON keys, delivery fields the keys of the order's delivery save. A name the app does
 * not know becomes none.
 */
enum class AdiFieldName(val value: String) {
    none(""),
    email("email"),
    password("password"),
    phone("phoneNumber"),
    code("code"),
    token("token"),
    recaptchaToken("recaptchaToken"),
    firstName("firstName"),
    lastName("lastName"),
    middleName("middleName"),
    gender("gender"),
    dateOfBirthday("dateOfBirthday"),
    orderId("orderId"),
    receiverFirstName("receiver_first_name"),
    receiverLastName("receiver_last_name"),
    receiverPatronymic("receiver_patronymic"),
    cityMapId("city_map_id"),
    cityRefId("city_ref_id"),
    cityTitle("city_title"),
    cityRegion("city_region"),
    cityType("city_type"),
    deliveryTypeId("delivery_type_id"),
    deliveryTitle("delivery_title"),
    deliveryType("delivery_type"),
    streetId("street_id"),
    streetTitle("street_title"),
    buildingNumber("building_number"),
    apartment("apartment"),
    warehouseId("warehouse_id"),
    warehouseTitle("warehouse_title");

    companion object {
        fun create(value: String): AdiFieldName = entries.firstOrNull { it.value == value } ?: none
    }
}
