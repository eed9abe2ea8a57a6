/*
 * Data model for one service entry of a digital account, read by Moshi from JSON. Every field is
 * nullable, so a key that is absent stays null.
 */
package rogers.platform.service.api.microservices.account.response.model

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.base.response.model.Link

@JsonClass(generateAdapter = true)
data class DigitalAccountDetailsService(
   val category: DigitalAccountDetailsServiceCategory?,
   val type: DigitalAccountDetailsServiceType?,
   val state: DigitalAccountDetailsState?,
   val status: DigitalAccountDetailsServiceStatus?,
   val number: String?,
   val serviceAddress: String?,
   val name: DigitalAccountDetailsName?,
   val links: List<Link>?
)
