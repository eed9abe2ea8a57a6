/*
 * Serializable holder mapping the JSON key full_name to a mutable, optional property.
 */
package com.evtavo.shared.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InstallCheck {
    @SerialName("full_name")
    var fullName: String? = null
}
