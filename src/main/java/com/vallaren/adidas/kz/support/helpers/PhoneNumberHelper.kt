/*
 * Strips spaces and plus signs from a raw phone number and lays its digits into the mask. It
 * returns null for more than eleven characters or for non-digits.
 */
package com.vallaren.adidas.kz.support.helpers

import android.text.TextUtils
import kotlin.text.Regex

object PhoneNumberHelper {
    private const val mask = "XX XXX XX XX"
    private val nonFormatPhoneNumber = Regex("""[\s+]""")
    private const val phoneNumberCountOfDigits = 11
    private const val phonePrefix = "77"
    private const val phoneShortLength = 9

    fun formatPhoneNumber(rawPhoneNumber: String): String? {
        val clearPhoneNumber = nonFormatPhoneNumber.replace(rawPhoneNumber, "")
        if (clearPhoneNumber.length > phoneNumberCountOfDigits) return null
        val phoneNumber = when {
            // An 11-digit number starting with 77 keeps its last nine digits. For example, "+7 747
            // 123 45 67" becomes "471234567" and then "47 123 45 67".
            clearPhoneNumber.startsWith(phonePrefix) && clearPhoneNumber.length == phoneNumberCountOfDigits -> {
                clearPhoneNumber.takeLast(phoneShortLength)
            }
            else -> clearPhoneNumber
        }
        if (TextUtils.isDigitsOnly(phoneNumber)) {
            var output = ""
            var i = 0
            var j = 0
            // The loop stops once the digits run out, so "123" gives "12 3". An empty input passes
            // isDigitsOnly and yields "".
            while (i < mask.length && j < phoneNumber.length ) {
                when(mask[i]) {
                    'X' -> output += phoneNumber[j++]
                    else -> output += mask[i]
                }
                i++
            }
            return output
        }
        return null
    }
}
