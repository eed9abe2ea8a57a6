/*
 * Details of a piece of internet equipment, with every field nullable. The no-argument constructor
 * fills every field with an empty value instead of null.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import rogers.platform.service.api.plan.response.model.Description

@JsonClass(generateAdapter = true)
data class InternetEquipmentDetails(
        val deviceMac: String?,
        val serialNumber: String?,
        val description: Description?,
        val deviceImage: String?) {
    /**
     * Description("","") stands in for an empty description here, in place of null.
     */
    constructor() : this("",
            "",
            Description("",""), "")
}
