/*
 * Row pairing a quadkey with a BSSID; toString prints one field per line.
 */
package com.evtavo.shared

data class Quadkey_bssid_map(
  val createdAt: String,
  val quadkey: String,
  val bssid: String
) {
  override fun toString(): String = """
  |Quadkey_bssid_map [
  |  createdAt: $createdAt
  |  quadkey: $quadkey
  |  bssid: $bssid
  |]
  """.trimMargin()
}
