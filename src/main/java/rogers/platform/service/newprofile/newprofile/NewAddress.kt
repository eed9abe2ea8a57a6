/*
 * Holds one postal address as plain strings, all required except samKey, which may be null;
 * equality and copies go by value.
 */
package rogers.platform.service.newprofile.newprofile

data class NewAddress(
        val addressId: String,
        val apartmentNumber: String,
        val city: String,
        val postalCode: String,
        val province: String,
        val streetDirection: String,
        val streetName: String,
        val streetNameSuffix: String,
        val streetNumber: String,
        val streetType: String,
        val unit: String,
        val samKey: String?
)
