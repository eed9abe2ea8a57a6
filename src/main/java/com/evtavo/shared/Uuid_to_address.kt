/*
 * Row mapping a uuid to an address string.
 */
package com.evtavo.shared

data class Uuid_to_address(
  val uuid: String,
  val address: String
) {
  override fun toString(): String = """
  |Uuid_to_address [
  |  uuid: $uuid
  |  address: $address
  |]
  """.trimMargin()
}
