/*
 * Describes one payment request as a serializable value holding the amount and currency, return
 * and notification links, an optional recurring schedule, card or MasterPass details and a display
 * language.
 */
package com.ss.halykepay.data.model

import java.io.Serializable

/**
 * Only isP2P, isAFT and isOCT are var, so the transfer kind can change after construction; other
 * fields stay fixed, and copy() gives variants.
 */
data class Invoice(
        val id: String = "",
        val amount: Double = 0.0,
        val currency: String = "KZT",
        val backLink: String = "https://testmerchant/order/1123",
        val failureBackLink: String = "https://testmerchant/order/1123/fail",
        val postLink: String = "",
        val failurePostLink: String = "",
        val accountID: String? = null,
        val description: String? = null,
        val isRecurrent: Boolean = false,
        val autoPaymentFrequency: AutoPaymentFrequency? = null,
        val homebankToken: String? = null,
        var isP2P: Boolean = false,
        var isAFT: Boolean = false,
        var isOCT: Boolean = false,
        val cardId: CardId? = null,
        val isP2PPhone: Boolean = false,
        val masterPass: MasterPass? = null,
        val language: AutoSelectLanguage? = AutoSelectLanguage.RUS,
        val email: String? = "",
        val cardSave: Boolean? = false,
        val invoiceIdAlt: String? = null
) : Serializable {
    /**
     * Each constant's value equals its own name, for example WEEKLY gives "WEEKLY".
     */
    enum class AutoPaymentFrequency(val value: String) : Serializable {
        WEEKLY("WEEKLY"),
        MONTHLY("MONTHLY"),
        QUARTERLY("QUARTERLY")
    }

    /**
     * Holds two-letter codes, so RUS gives "ru"; enums are already Serializable, so the language
     * survives Invoice serialization.
     */
    enum class AutoSelectLanguage(val value: String) {
        RUS("ru"),
        KAZ("kk"),
        ENG("en")
    }
}
