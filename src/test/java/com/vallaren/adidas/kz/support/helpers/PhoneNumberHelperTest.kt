/*
 * Checks formatPhoneNumber's mask. The digits of "+7 777 123 45 67" are 77771234567, whose last
 * nine, 771234567, become "77 123 45 67". Fewer digits fill the mask only in part, and brackets,
 * dashes or twelve digits give null.
 */
package com.vallaren.adidas.kz.support.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneNumberHelperTest {

    @Test
    fun `a full number keeps its last nine digits in the mask`() {
        assertEquals("77 123 45 67", PhoneNumberHelper.formatPhoneNumber("+7 777 123 45 67"))
        assertEquals("12 345", PhoneNumberHelper.formatPhoneNumber("12345"))
    }

    @Test
    fun `brackets, dashes and over-long numbers give no number`() {
        assertNull(PhoneNumberHelper.formatPhoneNumber("+7 (777) 123-45-67"))
        assertNull(PhoneNumberHelper.formatPhoneNumber("777712345678"))
    }
}
