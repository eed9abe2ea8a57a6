/*
 * Pairs LoginData with PinData; both are required, though their fields are nullable.
 */
package rogers.platform.service.data

data class UserData(
  val loginData: LoginData,
  val pinData: PinData
)
