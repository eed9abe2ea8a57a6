/*
 * Single required email string, annotated so Moshi uses its own adapter.
 */
package rogers.platform.service.api.microservices.profile.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecoverUsernameByUsernameRequest(val email: String) : RecoverUsernameRequest()
