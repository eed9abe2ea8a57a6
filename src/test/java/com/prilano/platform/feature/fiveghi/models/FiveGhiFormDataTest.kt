package com.prilano.platform.feature.fiveghi.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FiveGhiFormDataTest {

    private val address = MailingAddress(streetName = "1 Main St", city = "Ottawa", postalCode = "K1A 0B1")

    private fun valid() = FiveGhiFormData(
        firstName = "Ann", lastName = "Lee", phoneNumber = "(613) 555-0100",
        accountNumber = "1234", email = "ann@example.com", address = address
    )

    @Test
    fun validAccountInfoNeedsTenDigitPhoneEmailAndAddress() {
        assertTrue(valid().isValidAccountInfo())
        assertFalse(valid().copy(phoneNumber = "555-0100").isValidAccountInfo())
        assertFalse(valid().copy(email = "ann@example").isValidAccountInfo())
        assertFalse(valid().copy(lastName = " ").isValidAccountInfo())
        assertFalse(valid().copy(address = MailingAddress(streetName = "1 Main St")).isValidAccountInfo())
    }

    @Test
    fun onlyFieldsTheAccountLeftEmptyStayEditableAfterTyping() {
        val data = FiveGhiFormData(firstName = "Ann", email = "")
        val typed = data.copy(email = "ann@example.com")
        assertFalse(typed.enableFirstName)
        assertTrue(typed.enableEmail)
    }

    @Test
    fun provinceCodesMapToNamesWithQuebecUnderBothCodes() {
        assertEquals("Quebec", FiveGHIProvince.fromCode("QC"))
        assertEquals("Quebec", FiveGHIProvince.fromCode("pq"))
        assertEquals("Ontario", FiveGHIProvince.fromCode("ON"))
        assertEquals("", FiveGHIProvince.fromCode("XX"))
        assertEquals("PQ" to "Quebec", FiveGHIProvince.provinceList.first { it.first == "PQ" })
    }
}
