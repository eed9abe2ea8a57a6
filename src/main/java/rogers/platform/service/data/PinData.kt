/*
 * Groups a phone number, a token and two URLs, all nullable.
 */
package rogers.platform.service.data

data class PinData(
  val phoneNumber: String?,
  val verifyPinToken: String?,
  val verifyPinUrl: String?,
  val resendPinUrl: String?
)
