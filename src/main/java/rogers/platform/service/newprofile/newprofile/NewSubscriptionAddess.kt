/*
 * Holds the postal address nested inside a subscription, split into its parts, each nullable so a
 * missing part stays null.
 */
package rogers.platform.service.newprofile.newprofile

 data class NewSubscriptionAddess(
     val additionalInfo: String?,
     val addressId: String?,
     val city: String?, val postalCode: String?, val province: String?,
     val streetDirection: String?, val streetName: String?, val streetNameSuffix: String?,
     val streetNumber: String?, val streetType: String?, val unit: String?,
     val unitDesignator: String?
)
