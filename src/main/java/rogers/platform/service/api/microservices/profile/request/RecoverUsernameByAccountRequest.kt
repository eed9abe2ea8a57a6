/*
 * Three required string fields, annotated so Moshi serialises the class through its own adapter.
 */
package rogers.platform.service.api.microservices.profile.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecoverUsernameByAccountRequest(
  val accountNumber: String,
  val dateOfBirth: String,
  val postalCode: String
) : RecoverUsernameRequest()
