/*
 * Row pairing a quadkey with a numeric cell id; toString prints one field per line.
 */
package com.evtavo.shared

data class Quadkey_cell_map(
  val createdAt: String,
  val quadkey: String,
  val cell_id: Long
) {
  override fun toString(): String = """
  |Quadkey_cell_map [
  |  createdAt: $createdAt
  |  quadkey: $quadkey
  |  cell_id: $cell_id
  |]
  """.trimMargin()
}
