package com.vallaren.adidas.kz.domain.entities.forms.types

/**
 * The name of one form inside a form definition (the fields' formName, the keys of action and
 * method). A name the app does not know becomes none.
 */
enum class AdiFormName(val value: String) {
    none(""),
    apiSignInForm("ApiSignInForm"),
    apiSignUpForm("ApiSignUpForm"),
    otpSendSmsForm("OtpSendSmsForm"),
    otpVerifyCodeForm("OtpVerifyCodeForm"),
    restorePasswordForm("RestorePasswordForm"),
    customerDetails("CustomerDetails"),
    customerAddress("CustomerAddress"),
    customerChangeEmailForm("CustomerChangeEmailForm"),
    customerChangePasswordForm("CustomerChangePasswordForm"),
    deliveryReceiver("DeliveryReceiver"),
    deliveryAddress("DeliveryAddress"),
    apiOrder("ApiOrder"),
    orderTrackingForm("OrderTrackingForm");

    companion object {
        fun create(value: String): AdiFormName = entries.firstOrNull { it.value == value } ?: none
    }
}
