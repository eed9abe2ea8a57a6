/*
 * Feedback row; toString prints each field on its own line.
 */
package com.evtavo.shared

data class Feedback(
  val id: Long,
  val createdAt: String,
  val uploaded: Long,
  val body: String
) {
  override fun toString(): String = """
  |Feedback [
  |  id: $id
  |  createdAt: $createdAt
  |  uploaded: $uploaded
  |  body: $body
  |]
  """.trimMargin()
}
