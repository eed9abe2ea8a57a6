/*
 * Wraps a list of internet equipment details, and the nested MoshiAdapter lets a JSON array be
 * read directly into the wrapper.
 */
package rogers.platform.service.api.microservices.service.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.FromJson

@JsonClass(generateAdapter = true)
data class InternetEquipmentDetailsList(val internetEquipmentDetails: List<InternetEquipmentDetails>) {
    class MoshiAdapter {
        @FromJson
        fun InternetEquipmentDetailsListFromJson(internetEquipmentDetails: List<InternetEquipmentDetails>): InternetEquipmentDetailsList {
            // Copies the parsed elements one by one into a new mutable list before wrapping them.
            val internetEquipmentDetailsList = mutableListOf<InternetEquipmentDetails>()
            internetEquipmentDetails.forEach {
                internetEquipmentDetailsList.add(it)
            }

            return InternetEquipmentDetailsList(
                internetEquipmentDetails = internetEquipmentDetailsList
            )
        }
    }
}
