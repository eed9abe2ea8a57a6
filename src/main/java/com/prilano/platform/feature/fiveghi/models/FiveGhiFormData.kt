package com.prilano.platform.feature.fiveghi.models

/**
 * The account holder's details sent with the 5G home internet form. A field that the account left
 * empty stays editable (its enable flag is worked out once, from the first values).
 */
data class FiveGhiFormData(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val accountNumber: String = "",
    val email: String = "",
    var address: MailingAddress = MailingAddress(),
    val enableFirstName: Boolean = firstName.isBlank(),
    val enableLastName: Boolean = lastName.isBlank(),
    val enablePhoneNumber: Boolean = phoneNumber.isBlank(),
    val enableEmail: Boolean = email.isBlank()
) {
    /**
     * True when the names are filled in, the phone number has 10 digits, the email has the form
     * name@domain.tld and the mailing address has its street, city and postal code.
     */
    fun isValidAccountInfo(): Boolean =
        firstName.isNotBlank() &&
            lastName.isNotBlank() &&
            phoneNumber.count { it.isDigit() } == 10 &&
            EMAIL_PATTERN.matches(email.trim()) &&
            address.addressEntered()

    private companion object {
        val EMAIL_PATTERN = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    }
}
