/*
 * Holds one editable address with two flags, formats it as one line and reports whether its
 * required fields are filled.
 */
package com.prilano.platform.feature.fiveghi.models

data class MailingAddress(
    val id: String = "",
    var streetName: String = "",
    var unitNo: String = "",
    var city: String = "",
    var province: String = "",
    var provinceCode: String = "",
    var postalCode: String = "",
    var enabled: Boolean = false,
    var enterManually: Boolean = false
) {
    fun address(): String {
        // An empty unitNo still leaves the dash after streetName.
        return "$streetName-$unitNo $city $province $postalCode"
    }

    fun addressEntered(): Boolean
    {
        return this.streetName.isNotEmpty() && this.city.isNotEmpty() && this.postalCode.isNotEmpty()
    }

}
