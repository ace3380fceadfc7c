/*
 * Names the form definitions the app can ask for. AdiFieldName, AdiFieldType and AdiFormName each
 * have a create lookup, but this enum has none, so no string maps back to an entry.
 */
package com.vallaren.adidas.kz.domain.entities.forms.types

/**
 * A form definition the app asks for; value is the single path segment of POST form/{formType}.
 */
enum class AdiFormType(val value: String) {
    /**
     * none yields an empty path segment.
     */
    none(""),
    signinForm("signin"),
    signupForm("signup"),
    signupStepOne("signup-step-one"),
    signupStepTwo("signup-step-two"),
    otpSignInStepOne("otp-signin-step-one"),
    otpSignInStepTwo("otp-signin-step-two"),
    restorePasswordForm("restore-password"),
    orderTrackingForm("order-tracking"),
    accountAddressForm("account-address"),
    accountChangeEmailForm("account-change-email"),
    accountChangePasswordForm("account-change-password"),
    accountDetailsForm("account-details"),
    /**
     * The four checkout composite entries differ only by their suffix: none, customer, address or
     * warehouse.
     */
    checkoutCompositeForm("checkout-composite"),
    checkoutCompositeFormForCustomer("checkout-composite-customer"),
    checkoutCompositeAddressForm("checkout-composite-address"),
    checkoutCompositeWarehouseForm("checkout-composite-warehouse")
}
